/*
 * Dagger module that gives the presenter the BaseContract.View passed in at construction. It binds
 * BaseContract.Model to the injected BaseDateModel.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.BaseContract;
import com.brisario.brisario.mvp.model.BaseDateModel;

import dagger.Provides;

/**
 * ================================================
 * 如果你想为Activity提供一些依赖,
 * 那这里就是一个提供依赖的地方
 * <p>
 * ================================================
 */
@dagger.Module
public class BaseModule {

    /**
     * Set once by the constructor and returned as is by providesBaseView.
     */
    private BaseContract.View view;

    /**
     * 构建BaseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BaseModule(BaseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BaseContract.View providesBaseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BaseContract.Model providesBaseModel(BaseDateModel model) {
        return model;
    }
}
