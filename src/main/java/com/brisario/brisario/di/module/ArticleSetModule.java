package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.ArticlesetContract;
import com.brisario.brisario.mvp.model.ArticleSetModel;

import dagger.Provides;

/**
 * ================================================
 * Dagger2 用来向 {@link ArticleSetActivity} 提供初始i数据的 (由于这里只是个 Module, 并不是 Component,
 * 所以不需要 {@link ArticleSetComponent} 来注入, 只需要提供给 {@link ArticleSetComponent} 中的某一个 Module 的 {@link Provides}
 * 方法即可,当然你也可以无视这里的规范,自己乱来)
 * <p>
 *
 */
@dagger.Module
public class ArticleSetModule {
    /**
     * Uses ArticlesetContract.View as named. Set once and only returned by the provider below.
     */
    private ArticlesetContract.View view;

    /**
     * 构建ArticleSetModule时,将ArticlesetContract.View传入
     *
     * @param view
     */
    public ArticleSetModule(ArticlesetContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ArticlesetContract.View provideArticleSetView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ArticlesetContract.Model provideArticleSetModel(ArticleSetModel model) {
        return model;
    }
}
