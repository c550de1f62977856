/*
 * Dagger component that fills a FillOrderActivity from FillOrderActivityModule, drawing app-wide
 * objects from the AppComponent that must be supplied when building it.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.FillOrderActivityModule;
import com.brisario.brisario.mvp.ui.activity.service.FillOrderActivity;

import dagger.Component;

/**
 * @describe 描述：填写订单
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FillOrderActivityModule.class)
public interface FillOrderActivityComponent {
    void inject(FillOrderActivity activity);
}
