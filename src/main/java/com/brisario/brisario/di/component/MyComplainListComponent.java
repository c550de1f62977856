/*
 * Dagger component that injects a MyComplainListActivity from MyComplainListModule, reaching
 * app-wide objects through the AppComponent it must be built with.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.MyComplainListModule;
import com.brisario.brisario.mvp.ui.activity.list.MyComplainListActivity;

import dagger.Component;

/**
 * @describe 描述：我的投诉列表
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyComplainListModule.class)
public interface MyComplainListComponent {
    void inject(MyComplainListActivity activity);
}
