/*
 * Declares the proclamation screen's bindings: the View passed to the constructor is returned
 * as-is, and the Model is the ProclamationActivityModel Dagger constructs, exposed under the
 * contract interface.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.ProclamationActivityContract;
import com.brisario.brisario.mvp.model.ProclamationActivityModel;

import dagger.Provides;

@dagger.Module
//构建ProclamationActivity类实例
public class ProclamationActivityModule {
    /**
     * Held for the module's lifetime and returned unchanged; nothing here checks it for null, that
     * happens in the view factory.
     */
    private ProclamationActivityContract.View view;

    /**
     * 构建ProclamationActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ProclamationActivityModule(ProclamationActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProclamationActivityContract.View provideProclamationActivityView() {
        return this.view;
    }

    /**
     * Dagger injects the concrete model, so ProclamationActivityModel must be constructible by
     * Dagger for this binding to resolve.
     */
    @ActivityScope
    @Provides
    ProclamationActivityContract.Model provideProclamationActivityModel(ProclamationActivityModel model) {
        return model;
    }
}
