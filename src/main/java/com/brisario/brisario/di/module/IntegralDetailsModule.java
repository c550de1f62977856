/*
 * Binds the integral-details View and Model. The View is the object handed to the constructor, and
 * the contract Model is the injected IntegralDetailsModel, returned unchanged.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.IntegralDetailsContract;
import com.brisario.brisario.mvp.model.IntegralDetailsModel;

import dagger.Provides;

/**
 * 积分详情
 */

@dagger.Module
public class IntegralDetailsModule {
    private IntegralDetailsContract.View view;

    /**
     * 构建IntegralDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IntegralDetailsModule(IntegralDetailsContract.View view) {
        // There is no null check here; provideIntegralDetailsView returns this value as is.
        this.view = view;
    }

    @ActivityScope
    @Provides
    IntegralDetailsContract.View provideIntegralDetailsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    IntegralDetailsContract.Model provideIntegralDetailsModel(IntegralDetailsModel model) {
        return model;
    }
}
