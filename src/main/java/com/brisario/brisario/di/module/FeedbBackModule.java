/*
 * Binds the FeedbBack screen's contracts: the View comes from the constructor argument and the
 * Model is the injected FeedbBackModel, each returned unchanged and marked @ActivityScope.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.FeedbBackContract;
import com.brisario.brisario.mvp.model.FeedbBackModel;

import dagger.Provides;

@dagger.Module
public class FeedbBackModule {
    /**
     * Never reassigned after construction, so every provideFeedbBackView call returns this same
     * instance.
     */
    private FeedbBackContract.View view;

    /**
     * 构建FeedbBackModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public FeedbBackModule(FeedbBackContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedbBackContract.View provideFeedbBackView() {
        return view;
    }


    @ActivityScope
    @Provides
    FeedbBackContract.Model provideFeedbBackModel(FeedbBackModel model) {
        return model;
    }
}
