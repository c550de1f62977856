/*
 * Dagger component in ActivityScope that combines AppComponent with BindIdentityModule to fill the
 * injected fields of BindIdentityActivity.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.BindIdentityModule;
import com.brisario.brisario.mvp.ui.activity.BindIdentityActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BindIdentityModule.class)
public interface BindIdentityComponent {
    void inject(BindIdentityActivity activity);
}
