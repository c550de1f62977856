/*
 * Dagger component that fills PaymentActivity's injected members from AppComponent and
 * PaymentModule; @ActivityScope bindings live as long as one built component.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.PaymentModule;
import com.brisario.brisario.mvp.ui.activity.mall.PaymentActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PaymentModule.class)
public interface PaymentComponent {
    void inject(PaymentActivity activity);
}
