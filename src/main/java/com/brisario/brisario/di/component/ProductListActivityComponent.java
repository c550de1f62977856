/*
 * Dagger component that fills ProductListActivity's injected members from AppComponent's bindings
 * plus ProductListActivityModule; @ActivityScope bindings are shared within one built component.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.ProductListActivityModule;
import com.brisario.brisario.mvp.ui.activity.list.ProductListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProductListActivityModule.class)
public interface ProductListActivityComponent {
    void inject(ProductListActivity activity);
}
