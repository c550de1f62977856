/*
 * Dagger module for the author-details screen. It returns its stored AuthorDetailsContract.View,
 * and exposes an injected AuthorDetailsModel as AuthorDetailsContract.Model.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.AuthorDetailsContract;
import com.brisario.brisario.mvp.model.AuthorDetailsModel;

import dagger.Provides;

/**
 * 如果你想为Activity提供一些依赖,
 * 那这里就是一个提供依赖的地方
 */
@dagger.Module
public class AuthorDetailsModule {

    /**
     * Fixed by the constructor. provideAuthorDetailsView returns it directly, so what the
     * presenter sees is whatever was passed in.
     */
    private AuthorDetailsContract.View view;

    /**
     * 构建AuthorDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AuthorDetailsModule(AuthorDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AuthorDetailsContract.View provideAuthorDetailsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AuthorDetailsContract.Model provideAuthorDetailsModel(AuthorDetailsModel model) {
        return model;
    }
}
