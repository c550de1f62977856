/*
 * Dagger component that injects OrderDetailsActivity using AppComponent's bindings and those of
 * OrderDetailsModule, keeping one copy of each @ActivityScope binding per component instance.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.OrderDetailsModule;
import com.brisario.brisario.mvp.ui.activity.mall.OrderDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderDetailsModule.class)
public interface OrderDetailsComponent {
    void inject(OrderDetailsActivity activity);
}
