/*
 * Binds the Evaluate screen's contracts: provideEvaluateView returns the View given to the
 * constructor, and provideEvaluateModel exposes the injected EvaluateModel as
 * EvaluateContract.Model, both marked @ActivityScope.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.EvaluateContract;
import com.brisario.brisario.mvp.model.EvaluateModel;

import dagger.Provides;

@dagger.Module
public class EvaluateModule {
    private EvaluateContract.View view;

    /**
     * 构建EvaluateModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public EvaluateModule(EvaluateContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EvaluateContract.View provideEvaluateView() {
        return view;
    }


    @ActivityScope
    @Provides
    EvaluateContract.Model provideEvaluateModel(EvaluateModel model) {
        return model;
    }
}
