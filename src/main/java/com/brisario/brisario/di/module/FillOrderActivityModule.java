/*
 * Binds the FillOrderActivity contracts: provideFillOrderActivityView returns the View passed to
 * the constructor, and provideFillOrderActivityModel exposes the injected FillOrderActivityModel
 * as FillOrderActivityContract.Model; both are @ActivityScope bindings.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.FillOrderActivityContract;
import com.brisario.brisario.mvp.model.FillOrderActivityModel;

import dagger.Provides;

@dagger.Module
public class FillOrderActivityModule {
    private FillOrderActivityContract.View view;

    /**
     * 构建FillOrderActivityModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public FillOrderActivityModule(FillOrderActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FillOrderActivityContract.View provideFillOrderActivityView() {
        return view;
    }


    /**
     * The model argument is supplied by the injector, so this method constructs nothing itself.
     */
    @ActivityScope
    @Provides
    FillOrderActivityContract.Model provideFillOrderActivityModel(FillOrderActivityModel model) {
        return model;
    }
}
