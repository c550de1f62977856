/*
 * Dagger module for the service-address-list screen. It keeps the view given to its constructor
 * and binds the contract's View to it. It binds the contract's Model to the
 * ServiceAddressListActivityModel that Dagger injects, passing the model through unchanged.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.ServiceAddressListActivityContract;
import com.brisario.brisario.mvp.model.ServiceAddressListActivityModel;

import dagger.Provides;

@dagger.Module
public class ServiceAddressListActivityModule {
    /**
     * Set once in the constructor and returned unchanged by the View provide method.
     */
    private ServiceAddressListActivityContract.View view;

    /**
     * 构建ServiceAddressListActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ServiceAddressListActivityModule(ServiceAddressListActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ServiceAddressListActivityContract.View provideServiceAddressListActivityView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ServiceAddressListActivityContract.Model provideServiceAddressListActivityModel(ServiceAddressListActivityModel model) {
        return model;
    }
}
