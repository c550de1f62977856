/*
 * Dagger module for the identity-binding screen. It provides the BindIdentityContract.View handed
 * to its constructor, and binds BindIdentityContract.Model to the injected BindIdentityModel.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.BindIdentityContract;
import com.brisario.brisario.mvp.model.BindIdentityModel;

import dagger.Provides;

/**
 * ================================================
 * 如果你想为Activity提供一些依赖,
 * 那这里就是一个提供依赖的地方
 * <p>
 * ================================================
 */
@dagger.Module
public class BindIdentityModule {

    /**
     * The constructor is the only place this is set, and provideBindIdentityView returns it
     * unchanged. A null view passed in is caught only later, when the view is requested.
     */
    private BindIdentityContract.View view;

    /**
     * 构建BindIdentityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BindIdentityModule(BindIdentityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BindIdentityContract.View provideBindIdentityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BindIdentityContract.Model provideBindIdentityModel(BindIdentityModel model) {
        return model;
    }
}
