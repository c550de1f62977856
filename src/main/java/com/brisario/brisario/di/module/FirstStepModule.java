/*
 * Binds the FirstStep screen's contracts: the View is the object passed to the constructor and the
 * Model is the injected FirstStepModel, each returned as its contract interface under
 * @ActivityScope.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.FirstStepContract;
import com.brisario.brisario.mvp.model.FirstStepModel;

import dagger.Provides;

@dagger.Module
public class FirstStepModule {
    private FirstStepContract.View view;

    /**
     * 构建FirstStepModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public FirstStepModule(FirstStepContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FirstStepContract.View provideFirstStepView() {
        return view;
    }


    @ActivityScope
    @Provides
    FirstStepContract.Model provideFirstStepModel(FirstStepModel model) {
        return model;
    }
}
