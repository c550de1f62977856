/*
 * Dagger component that injects ServiceAddressListActivity from AppComponent's bindings plus
 * ServiceAddressListActivityModule, keeping one copy of each @ActivityScope binding per component
 * instance.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.ServiceAddressListActivityModule;
import com.brisario.brisario.mvp.ui.activity.service.ServiceAddressListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ServiceAddressListActivityModule.class)
public interface ServiceAddressListActivityComponent {
    void inject(ServiceAddressListActivity activity);
}
