/*
 * Provides the View and Model for the service-payment-success screen. The View comes from the
 * constructor, and the injected ServicePaySuccessModel is returned unchanged as the contract
 * Model.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.ServicePaySuccessContract;
import com.brisario.brisario.mvp.model.ServicePaySuccessModel;

import dagger.Provides;

@dagger.Module
public class ServicePaySuccessModule {
    /**
     * Held for the module's lifetime; if it is null, requesting the View later fails in the
     * factory's null check.
     */
    private ServicePaySuccessContract.View view;

    /**
     * 构建ServicePaySuccessModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ServicePaySuccessModule(ServicePaySuccessContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ServicePaySuccessContract.View provideServicePaySuccessView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ServicePaySuccessContract.Model provideServicePaySuccessModel(ServicePaySuccessModel model) {
        return model;
    }
}
