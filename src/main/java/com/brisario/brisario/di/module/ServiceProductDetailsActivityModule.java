/*
 * Binds the View and Model used by the service product details activity. The View is fixed at
 * construction, and the injected ServiceProductDetailsActivityModel is returned unchanged under
 * its contract interface.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.ServiceProductDetailsActivityContract;
import com.brisario.brisario.mvp.model.ServiceProductDetailsActivityModel;

import dagger.Provides;

@dagger.Module
public class ServiceProductDetailsActivityModule {
    /**
     * Set only in the constructor and read by the View provider; passing null defers the failure
     * to the factory's null check.
     */
    private ServiceProductDetailsActivityContract.View view;

    /**
     * 构建ServiceProductDetailsActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ServiceProductDetailsActivityModule(ServiceProductDetailsActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ServiceProductDetailsActivityContract.View provideServiceProductDetailsActivityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ServiceProductDetailsActivityContract.Model provideServiceProductDetailsActivityModel(ServiceProductDetailsActivityModel model) {
        return model;
    }
}
