/*
 * Dagger component that injects an EvaluateActivity using EvaluateModule bindings and the objects
 * exposed by the AppComponent it depends on.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.EvaluateModule;
import com.brisario.brisario.mvp.ui.activity.EvaluateActivity;

import dagger.Component;

/**
 * @describe 描述：评价
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EvaluateModule.class)
public interface EvaluateComponent {
    void inject(EvaluateActivity activity);
}
