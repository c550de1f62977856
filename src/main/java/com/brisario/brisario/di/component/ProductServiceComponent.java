/*
 * Dagger component that injects ProductServiceActivity using AppComponent and
 * ProductServiceModule; each built instance keeps its own @ActivityScope bindings.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.ProductServiceModule;
import com.brisario.brisario.mvp.ui.activity.vip.ProductServiceActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProductServiceModule.class)
public interface ProductServiceComponent {
    void inject(ProductServiceActivity activity);
}
