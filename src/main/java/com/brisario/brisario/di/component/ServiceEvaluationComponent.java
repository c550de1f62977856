/*
 * Dagger component that fills ServiceEvaluationActivity's injected members from AppComponent and
 * ServiceEvaluationModule; @ActivityScope bindings are shared within one built component.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.ServiceEvaluationModule;
import com.brisario.brisario.mvp.ui.activity.service.ServiceEvaluationActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ServiceEvaluationModule.class)
public interface ServiceEvaluationComponent {
    void inject(ServiceEvaluationActivity activity);
}
