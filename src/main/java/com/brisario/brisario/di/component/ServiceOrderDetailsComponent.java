/*
 * Dagger component that injects ServiceOrderDetailsActivity using AppComponent's bindings and
 * ServiceOrderDetailsModule; each built instance holds its own @ActivityScope bindings.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.ServiceOrderDetailsModule;
import com.brisario.brisario.mvp.ui.activity.service.ServiceOrderDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ServiceOrderDetailsModule.class)
public interface ServiceOrderDetailsComponent {
    void inject(ServiceOrderDetailsActivity activity);
}
