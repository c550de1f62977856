/*
 * Dagger component that injects a FollowersListActivity from FollowersListModule, reaching
 * app-wide objects through the AppComponent it must be built with.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.FollowersListModule;
import com.brisario.brisario.mvp.ui.activity.FollowersListActivity;

import dagger.Component;

/**
 * @describe 描述：关注列表
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FollowersListModule.class)
public interface FollowersListComponent {
    void inject(FollowersListActivity activity);
}
