/*
 * Dagger module that gives the presenter the AskSuccessContract.View passed in at construction,
 * and binds AskSuccessContract.Model to the injected AskSuccessModel.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.AskSuccessContract;
import com.brisario.brisario.mvp.model.AskSuccessModel;

import dagger.Provides;

/**
 * 如果你想为Activity提供一些依赖,
 * 那这里就是一个提供依赖的地方
 */
@dagger.Module
public class AskSuccessModule {

    /**
     * Set only by the constructor and returned unchanged by provideAskSuccessView.
     */
    private AskSuccessContract.View view;

    /**
     * 构建AskSuccessModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AskSuccessModule(AskSuccessContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AskSuccessContract.View provideAskSuccessView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AskSuccessContract.Model provideAskSuccessModel(AskSuccessModel model) {
        return model;
    }
}
