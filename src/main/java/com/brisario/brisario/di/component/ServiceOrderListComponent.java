/*
 * Dagger component that fills ServiceOrderListActivity's injected members from AppComponent and
 * ServiceOrderListModule; @ActivityScope bindings live as long as one built component.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.ServiceOrderListModule;
import com.brisario.brisario.mvp.ui.activity.vip.ServiceOrderListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ServiceOrderListModule.class)
public interface ServiceOrderListComponent {
    void inject(ServiceOrderListActivity activity);
}
