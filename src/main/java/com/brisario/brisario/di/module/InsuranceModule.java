/*
 * Binds the insurance screen's View and Model. The View is the object given to the constructor,
 * and the contract Model is the injected InsuranceModel, passed back as is.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.InsuranceContract;
import com.brisario.brisario.mvp.model.InsuranceModel;

import dagger.Provides;

/**
 * 保险
 */
@dagger.Module
public class InsuranceModule {
    private InsuranceContract.View view;

    /**
     * 构建InsuranceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InsuranceModule(InsuranceContract.View view) {
        // Null is accepted here and only rejected by the View factory's check.
        this.view = view;
    }

    @ActivityScope
    @Provides
    InsuranceContract.View provideInsuranceView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    InsuranceContract.Model provideInsuranceModel(InsuranceModel model) {
        return model;
    }
}
