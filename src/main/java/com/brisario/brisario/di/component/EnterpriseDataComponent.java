/*
 * Dagger component whose inject call populates an EnterpriseDataActivity from
 * EnterpriseDataModule, reaching app-wide objects through the AppComponent it must be built with.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.EnterpriseDataModule;
import com.brisario.brisario.mvp.ui.activity.EnterpriseDataActivity;

import dagger.Component;

/**
 * @describe 描述：企业数据
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EnterpriseDataModule.class)
public interface EnterpriseDataComponent {
    void inject(EnterpriseDataActivity activity);
}
