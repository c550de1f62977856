/*
 * Dagger component that injects SubOrderActivity using AppComponent and SubOrderActivityModule,
 * keeping one copy of each @ActivityScope binding per component instance.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.SubOrderActivityModule;
import com.brisario.brisario.mvp.ui.activity.service.SubOrderActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SubOrderActivityModule.class)
public interface SubOrderActivityComponent {
    void inject(SubOrderActivity activity);
}
