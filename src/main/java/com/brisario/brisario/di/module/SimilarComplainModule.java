/*
 * Provides the View and Model for the similar-complaint screen. The View is the object given at
 * construction, and the injected SimilarComplainModel is exposed unchanged as the contract Model.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.SimilarComplainContract;
import com.brisario.brisario.mvp.model.SimilarComplainModel;

import dagger.Provides;

@dagger.Module
public class SimilarComplainModule {
    /**
     * Held for the module's lifetime; a null value is not rejected here but when the View is
     * requested.
     */
    private SimilarComplainContract.View view;

    /**
     * 构建SimilarComplainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SimilarComplainModule(SimilarComplainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SimilarComplainContract.View provideSimilarComplainView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SimilarComplainContract.Model provideSimilarComplainModel(SimilarComplainModel model) {
        return model;
    }
}
