/*
 * Dagger component that injects an InsuranceActivity from InsuranceModule, reaching app-wide
 * objects through the AppComponent it must be built with.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.InsuranceModule;
import com.brisario.brisario.mvp.ui.activity.InsuranceActivity;

import dagger.Component;

/**
 * @describe 描述：保单界面
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InsuranceModule.class)
public interface InsuranceComponent {
    void inject(InsuranceActivity insuranceActivity);
}
