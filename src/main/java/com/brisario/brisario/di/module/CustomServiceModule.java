/*
 * Supplies Dagger with the View and Model of the CustomService contract: the View is the one
 * passed to the constructor, and the Model is the concrete CustomServiceModel under its contract
 * type.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.CustomServiceContract;
import com.brisario.brisario.mvp.model.CustomServiceModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CustomServiceModule {
    private CustomServiceContract.View view;

    /**
     * 构建CustomServiceModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public CustomServiceModule(CustomServiceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CustomServiceContract.View provideCustomServiceView() {
        return this.view;
    }


    /**
     * The argument is returned unchanged, so this adds no setup of its own.
     */
    @ActivityScope
    @Provides
    CustomServiceContract.Model provideCustomServiceModel(CustomServiceModel model) {
        return model;
    }
}
