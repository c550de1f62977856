/*
 * Dagger component that fills a TheIntegralSubsidiaryActivity from MyIntegralModule, so the module
 * and the target screen carry different names, with app-wide objects supplied by AppComponent.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.MyIntegralModule;
import com.brisario.brisario.mvp.ui.activity.mall.TheIntegralSubsidiaryActivity;

import dagger.Component;

/**
 * @describe 描述：我的积分
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyIntegralModule.class)
public interface MyIntegralComponent {
    void inject(TheIntegralSubsidiaryActivity activity);
}
