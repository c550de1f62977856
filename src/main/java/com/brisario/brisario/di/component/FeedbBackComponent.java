/*
 * Dagger component that injects a FeedbBackActivity using FeedbBackModule bindings and the objects
 * exposed by the AppComponent it depends on.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.FeedbBackModule;
import com.brisario.brisario.mvp.ui.activity.FeedbBackActivity;

import dagger.Component;

/**
 * @describe 描述：意见反馈
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FeedbBackModule.class)
public interface FeedbBackComponent {
    void inject(FeedbBackActivity activity);
}
