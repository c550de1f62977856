/*
 * Dagger component that injects a MogulActivity using MogulModule bindings and the objects exposed
 * by the AppComponent it depends on.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.MogulModule;
import com.brisario.brisario.mvp.ui.activity.MogulActivity;

import dagger.Component;

/**
 * @describe 描述：行业大咖
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MogulModule.class)
public interface MogulComponent {
    void inject(MogulActivity activity);
}
