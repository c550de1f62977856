/*
 * Dagger component that injects a MyProductListActivity from MyProductListModule, reaching
 * app-wide objects through the AppComponent it must be built with.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.MyProductListModule;
import com.brisario.brisario.mvp.ui.activity.vip.MyProductListActivity;

import dagger.Component;

/**
 * @describe 描述：我的商品列表
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyProductListModule.class)
public interface MyProductListComponent {
    void inject(MyProductListActivity activity);
}
