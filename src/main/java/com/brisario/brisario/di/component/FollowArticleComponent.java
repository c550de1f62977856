/*
 * Dagger component that injects a FollowArticleActivity from FollowArticleModule, reaching
 * app-wide objects through the AppComponent it must be built with.
 */
package com.brisario.brisario.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.di.module.FollowArticleModule;
import com.brisario.brisario.mvp.ui.activity.list.FollowArticleActivity;

import dagger.Component;

/**
 * @describe 描述：我关注的文章
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FollowArticleModule.class)
public interface FollowArticleComponent {
    void inject(FollowArticleActivity activity);
}
