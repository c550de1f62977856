/*
 * Binds the service-order-list screen's View and Model. The View is the constructor argument, kept
 * as is, and the Model is the injected ServiceOrderListModel exposed through its contract type.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.ServiceOrderListContract;
import com.brisario.brisario.mvp.model.ServiceOrderListModel;

import dagger.Provides;

@dagger.Module
public class ServiceOrderListModule {
    /**
     * Set once in the constructor; a null here surfaces only later, when the view factory's check
     * throws.
     */
    private ServiceOrderListContract.View view;

    /**
     * 构建ServiceOrderListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ServiceOrderListModule(ServiceOrderListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ServiceOrderListContract.View provideServiceOrderListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ServiceOrderListContract.Model provideServiceOrderListModel(ServiceOrderListModel model) {
        return model;
    }
}
