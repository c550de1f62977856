package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.MogulContract;
import com.brisario.brisario.mvp.model.MogulModel;

import dagger.Module;
import dagger.Provides;

/** Hands the screen in as the MogulContract.View and binds MogulModel as its Model. */
@Module
public class MogulModule {
    private MogulContract.View view;

    public MogulModule(MogulContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MogulContract.View provideMogulView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MogulContract.Model provideMogulModel(MogulModel model) {
        return model;
    }
}
