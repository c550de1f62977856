/*
 * Keeps the view handed in at construction and offers it, together with a PromoteModel exposed
 * under PromoteContract.Model, as activity-scoped bindings.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.PromoteContract;
import com.brisario.brisario.mvp.model.PromoteModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PromoteModule {
    /**
     * Set once by the constructor, and every view request returns this same reference.
     */
    private PromoteContract.View view;

    /**
     * 构建PromoteModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PromoteModule(PromoteContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PromoteContract.View providePromoteView() {
        return this.view;
    }

    /**
     * Returns the injected PromoteModel typed as the contract interface, so consumers see only
     * PromoteContract.Model.
     */
    @ActivityScope
    @Provides
    PromoteContract.Model providePromoteModel(PromoteModel model) {
        return model;
    }
}
