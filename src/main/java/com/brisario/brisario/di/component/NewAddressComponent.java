/*
 * Dagger component that fills NewAddressActivity's injected members from AppComponent's bindings
 * plus NewAddressModule; @ActivityScope bindings are shared within one built component.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.NewAddressModule;
import com.brisario.brisario.mvp.ui.activity.mall.NewAddressActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NewAddressModule.class)
public interface NewAddressComponent {
    void inject(NewAddressActivity activity);
}
