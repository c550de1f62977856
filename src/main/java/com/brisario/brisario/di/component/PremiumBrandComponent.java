/*
 * Dagger component that fills PremiumBrandActivity's injected members from AppComponent's bindings
 * and PremiumBrandModule; @ActivityScope bindings are shared within one built component.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.PremiumBrandModule;
import com.brisario.brisario.mvp.ui.activity.PremiumBrandActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PremiumBrandModule.class)
public interface PremiumBrandComponent {
    void inject(PremiumBrandActivity activity);
}
