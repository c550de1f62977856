/*
 * Dagger module holding one screen object: the constructor stores it, and the two @ActivityScope
 * providers expose it and the model through their contract types, one of each per component.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.HomeFragmentContract;
import com.brisario.brisario.mvp.model.HomeFragmentModel;

import dagger.Module;
import dagger.Provides;

/** Hands the screen in as the HomeFragmentContract.View and binds HomeFragmentModel as its Model. */
@Module
public class HomeFragmentModule {
    private HomeFragmentContract.View view;

    public HomeFragmentModule(HomeFragmentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeFragmentContract.View provideHomeFragmentView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeFragmentContract.Model provideHomeFragmentModel(HomeFragmentModel model) {
        return model;
    }
}
