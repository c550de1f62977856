/*
 * Dagger component in ActivityScope that takes shared objects from AppComponent and screen
 * bindings from AddAddressActivityModule, and fills the injected fields of AddAddressActivity.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.AddAddressActivityModule;
import com.brisario.brisario.mvp.ui.activity.service.AddAddressActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddAddressActivityModule.class)
public interface AddAddressActivityComponent {
    void inject(AddAddressActivity activity);
}
