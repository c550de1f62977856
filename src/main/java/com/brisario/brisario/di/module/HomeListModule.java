/*
 * Binds the home-list View and Model. The View is the object given to the constructor, and the
 * contract Model is satisfied by an injected HomeModel returned as is.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.HomeListContract;
import com.brisario.brisario.mvp.model.HomeModel;

import dagger.Provides;

@dagger.Module
public class HomeListModule {
    private HomeListContract.View view;

    /**
     * 构建HomeListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeListModule(HomeListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeListContract.View provideHomeView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    HomeListContract.Model provideHomeModel(HomeModel model) {
        // This compiles only because HomeModel is a HomeListContract.Model; the object passes
        // through unchanged.
        return model;
    }
}
