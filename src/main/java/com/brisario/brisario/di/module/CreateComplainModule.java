/*
 * Supplies Dagger with the CreateComplain contract's View and Model, returning the View it was
 * constructed with and the concrete CreateComplainModel as its contract interface.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.CreateComplainContract;
import com.brisario.brisario.mvp.model.CreateComplainModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateComplainModule {
    private CreateComplainContract.View view;

    /**
     * 构建CreateComplainModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public CreateComplainModule(CreateComplainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreateComplainContract.View provideCreateComplainView() {
        return this.view;
    }


    /**
     * Only widens the type; building the model is left to its own injection.
     */
    @ActivityScope
    @Provides
    CreateComplainContract.Model provideCreateComplainModel(CreateComplainModel model) {
        return model;
    }
}
