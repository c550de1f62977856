/*
 * Turns a MyOrderModel provider into a MyOrderContract.Model source: get() asks the provider for
 * an instance, hands it to MyOrderModule.provideMyOrderModel(), and rejects a null result.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.MyOrderContract;
import com.brisario.brisario.mvp.model.MyOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that calls the module's @Provides method */
public final class MyOrderModule_ProvideMyOrderModelFactory implements Factory<MyOrderContract.Model> {
    private final MyOrderModule module;
    /**
     * Consulted anew on every get().
     */
    private final Provider<MyOrderModel> myOrderModelProvider;

    public MyOrderModule_ProvideMyOrderModelFactory(MyOrderModule module, Provider<MyOrderModel> myOrderModelProvider) {
        this.module = module;
        this.myOrderModelProvider = myOrderModelProvider;
    }

    @Override
    public MyOrderContract.Model get() {
        // Nothing is cached, so two get() calls return the same object only if the provider does.
        return Preconditions.checkNotNull(module.provideMyOrderModel(myOrderModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a new factory around the given module and provider without calling either.
     */
    public static MyOrderModule_ProvideMyOrderModelFactory create(MyOrderModule module, Provider<MyOrderModel> myOrderModelProvider) {
        return new MyOrderModule_ProvideMyOrderModelFactory(module, myOrderModelProvider);
    }
}
