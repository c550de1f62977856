/*
 * Dagger component that injects a MyRewardActivity using MyRewardModule bindings and the objects
 * exposed by the AppComponent it depends on.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.MyRewardModule;
import com.brisario.brisario.mvp.ui.activity.MyRewardActivity;

import dagger.Component;

/**
 * @describe 描述：我的奖励
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyRewardModule.class)
public interface MyRewardComponent {
    void inject(MyRewardActivity activity);
}
