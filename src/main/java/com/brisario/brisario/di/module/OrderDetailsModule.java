/*
 * Supplies the order-details screen's View, given at construction, and an injected
 * OrderDetailsModel as OrderDetailsContract.View and OrderDetailsContract.Model, both scoped to
 * the activity.
 */
package com.brisario.brisario.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.brisario.brisario.mvp.contract.OrderDetailsContract;
import com.brisario.brisario.mvp.model.OrderDetailsModel;

import dagger.Module;
import dagger.Provides;

/** Hands the screen in as the OrderDetailsContract.View and binds OrderDetailsModel as its Model. */
@Module
public class OrderDetailsModule {
    /**
     * Stored once; provideOrderDetailsView returns this same reference every time.
     */
    private OrderDetailsContract.View view;

    public OrderDetailsModule(OrderDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderDetailsContract.View provideOrderDetailsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderDetailsContract.Model provideOrderDetailsModel(OrderDetailsModel model) {
        // OrderDetailsModel itself comes from injection; this method only upcasts it.
        return model;
    }
}
