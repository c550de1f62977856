/*
 * Supplies the service-order-details screen's View and Model bindings: the View is whatever object
 * the constructor received, and the Model is the injected ServiceOrderDetailsModel returned
 * unchanged under its contract interface.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.ServiceOrderDetailsContract;
import com.brisario.brisario.mvp.model.ServiceOrderDetailsModel;

import dagger.Provides;

@dagger.Module
public class ServiceOrderDetailsModule {
    /**
     * Kept for the module's lifetime; if null was passed in, asking for the View makes the view
     * factory's null check throw.
     */
    private ServiceOrderDetailsContract.View view;

    /**
     * 构建ServiceOrderDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ServiceOrderDetailsModule(ServiceOrderDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ServiceOrderDetailsContract.View provideServiceOrderDetailsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ServiceOrderDetailsContract.Model provideServiceOrderDetailsModel(ServiceOrderDetailsModel model) {
        return model;
    }
}
