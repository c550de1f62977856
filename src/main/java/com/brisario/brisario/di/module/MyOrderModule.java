/*
 * Provides the order screen's parts for its activity scope: the View given at construction and the
 * injected MyOrderModel, exposed as MyOrderContract.View and MyOrderContract.Model.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.MyOrderContract;
import com.brisario.brisario.mvp.model.MyOrderModel;

import dagger.Module;
import dagger.Provides;

/** Hands the screen in as the MyOrderContract.View and binds MyOrderModel as its Model. */
@Module
public class MyOrderModule {
    /**
     * Set only in the constructor and read only by provideMyOrderView.
     */
    private MyOrderContract.View view;

    public MyOrderModule(MyOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyOrderContract.View provideMyOrderView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyOrderContract.Model provideMyOrderModel(MyOrderModel model) {
        // Upcasts the injected model without changing it.
        return model;
    }
}
