/*
 * Dagger component that injects ProductDetailsActivity from AppComponent and ProductDetailsModule,
 * keeping one copy of each @ActivityScope binding per built instance.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.ProductDetailsModule;
import com.brisario.brisario.mvp.ui.activity.vip.ProductDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProductDetailsModule.class)
public interface ProductDetailsComponent {
    void inject(ProductDetailsActivity activity);
}
