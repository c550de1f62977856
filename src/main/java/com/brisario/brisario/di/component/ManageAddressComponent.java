/*
 * Dagger component that injects a ManageAddressActivity from ManageAddressModule, reaching
 * app-wide objects through the AppComponent it must be built with.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.ManageAddressModule;
import com.brisario.brisario.mvp.ui.activity.ManageAddressActivity;

import dagger.Component;

/**
 * @describe 描述：管理地址
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ManageAddressModule.class)
public interface ManageAddressComponent {
    void inject(ManageAddressActivity activity);
}
