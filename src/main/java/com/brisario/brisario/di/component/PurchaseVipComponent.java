/*
 * Dagger component that injects PurchaseVipActivity from AppComponent's bindings and
 * PurchaseVipModule; @ActivityScope bindings live as long as one built component.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.PurchaseVipModule;
import com.brisario.brisario.mvp.ui.activity.vip.PurchaseVipActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PurchaseVipModule.class)
public interface PurchaseVipComponent {
    void inject(PurchaseVipActivity activity);
}
