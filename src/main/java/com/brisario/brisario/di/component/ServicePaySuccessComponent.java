/*
 * Dagger component that injects ServicePaySuccessActivity from AppComponent's bindings plus
 * ServicePaySuccessModule, keeping one copy of each @ActivityScope binding per instance.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.ServicePaySuccessModule;
import com.brisario.brisario.mvp.ui.activity.service.ServicePaySuccessActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ServicePaySuccessModule.class)
public interface ServicePaySuccessComponent {
    void inject(ServicePaySuccessActivity activity);
}
