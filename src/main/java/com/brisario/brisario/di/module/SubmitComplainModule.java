/*
 * Binds the SubmitComplain contract types: the constructor's view is returned as is, and the model
 * interface is filled by an injected SubmitComplainModel.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.SubmitComplainContract;
import com.brisario.brisario.mvp.model.SubmitComplainModel;

import dagger.Module;
import dagger.Provides;

@Module
//构建SubmitComplain的Module,此类不能脱离UI去动态注册Module
public class SubmitComplainModule {
    private SubmitComplainContract.View view;

    /**
     * 构建SubmitComplainModule时，将SubmitComplainContract.View的实现类传进来，这样就可以提供View的实现类给presenter
     */
    public SubmitComplainModule(SubmitComplainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SubmitComplainContract.View provideSubmitComplainView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SubmitComplainContract.Model provideSubmitComplainModel(SubmitComplainModel model) {
        return model;
    }
}
