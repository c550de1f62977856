/*
 * Dagger component that injects RepairListActivity using AppComponent's bindings and
 * RepairListActivityModule, keeping one copy of each @ActivityScope binding per component
 * instance.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.RepairListActivityModule;
import com.brisario.brisario.mvp.ui.activity.service.RepairListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RepairListActivityModule.class)
public interface RepairListActivityComponent {
    void inject(RepairListActivity activity);
}
