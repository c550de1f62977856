/*
 * Dagger component that injects a MyServiceOrderActivity from MyServiceOrderModule, reaching
 * app-wide objects through the AppComponent that must be supplied at build time.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.MyServiceOrderModule;
import com.brisario.brisario.mvp.ui.activity.service.MyServiceOrderActivity;

import dagger.Component;

/**
 * @describe 描述：我的服务订单
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyServiceOrderModule.class)
public interface MyServiceOrderComponent {
    void inject(MyServiceOrderActivity activity);
}
