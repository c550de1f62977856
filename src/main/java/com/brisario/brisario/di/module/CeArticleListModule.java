/*
 * Dagger module for the article list screen: it keeps the View passed to its constructor and binds
 * both that View and the concrete CeArticleListModel to their contract interfaces.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.CeArticleListContract;
import com.brisario.brisario.mvp.model.CeArticleListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CeArticleListModule {
    private CeArticleListContract.View view;

    /**
     * 构建CeArticleListModule时,将View的实现类传进来,这样就可以提供View的实现类给其他对象对象使用
     *
     * @param view
     */
    public CeArticleListModule(CeArticleListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CeArticleListContract.View provideCeArticleListView() {
        // Returns the very reference given to the constructor, so the View has to exist before
        // this module is built.
        return this.view;
    }


    @ActivityScope
    @Provides
    CeArticleListContract.Model provideCeArticleListModel(CeArticleListModel model) {
        // No conversion happens; Dagger builds the CeArticleListModel from its own binding and
        // this method only exposes it as the Model interface.
        return model;
    }
}
