/*
 * Dagger component that fills SuccessfulPayActivity's injected members from AppComponent and
 * SuccessfulPayModule; @ActivityScope bindings are shared within one built component.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.SuccessfulPayModule;
import com.brisario.brisario.mvp.ui.activity.mall.SuccessfulPayActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SuccessfulPayModule.class)
public interface SuccessfulPayComponent {
    void inject(SuccessfulPayActivity activity);
}
