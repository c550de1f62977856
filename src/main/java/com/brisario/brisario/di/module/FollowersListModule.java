/*
 * Binds the followers-list View and Model. The View is whatever object the constructor received,
 * and the Model is the injected FollowersListModel, passed on unchanged as the contract type.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.FollowersListContract;
import com.brisario.brisario.mvp.model.FollowersListModel;

import dagger.Provides;

@dagger.Module
public class FollowersListModule {
    private FollowersListContract.View view;

    /**
     * 构建FollowersListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FollowersListModule(FollowersListContract.View view) {
        // Null is accepted here but rejected later by the View factory's null check.
        this.view = view;
    }

    @ActivityScope
    @Provides
    FollowersListContract.View provideFollowersListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    FollowersListContract.Model provideFollowersListModel(FollowersListModel model) {
        return model;
    }
}
