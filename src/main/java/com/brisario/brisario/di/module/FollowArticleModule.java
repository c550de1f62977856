/*
 * Binds the FollowArticle screen's contracts: provideFollowArticleView hands back the View given
 * to the constructor, and provideFollowArticleModel exposes the injected FollowArticleModel as
 * FollowArticleContract.Model, both under @ActivityScope.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.FollowArticleContract;
import com.brisario.brisario.mvp.model.FollowArticleModel;

import dagger.Provides;

@dagger.Module
public class FollowArticleModule {
    private FollowArticleContract.View view;

    /**
     * 构建FollowArticleModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public FollowArticleModule(FollowArticleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FollowArticleContract.View provideFollowArticleView() {
        return view;
    }


    @ActivityScope
    @Provides
    FollowArticleContract.Model provideFollowArticleModel(FollowArticleModel model) {
        return model;
    }
}
