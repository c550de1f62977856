/*
 * Produces MyComplainListContract.Model for injection by taking a MyComplainListModel from its
 * provider and routing it through MyComplainListModule.provideMyComplainListModel(). The
 * constructor and create() only store the module and provider; all work happens in get().
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.MyComplainListContract;
import com.brisario.brisario.mvp.model.MyComplainListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that calls the module's @Provides method */
public final class MyComplainListModule_ProvideMyComplainListModelFactory implements Factory<MyComplainListContract.Model> {
    private final MyComplainListModule module;
    /**
     * Source of the concrete model; it is called once per get().
     */
    private final Provider<MyComplainListModel> myComplainListModelProvider;

    public MyComplainListModule_ProvideMyComplainListModelFactory(MyComplainListModule module, Provider<MyComplainListModel> myComplainListModelProvider) {
        this.module = module;
        this.myComplainListModelProvider = myComplainListModelProvider;
    }

    @Override
    public MyComplainListContract.Model get() {
        // The module method returns its argument as-is, so the check fails only if the provider
        // itself yields null, in which case a NullPointerException with this message is thrown.
        return Preconditions.checkNotNull(module.provideMyComplainListModel(myComplainListModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a new factory around the given references without calling either one.
     */
    public static MyComplainListModule_ProvideMyComplainListModelFactory create(MyComplainListModule module, Provider<MyComplainListModel> myComplainListModelProvider) {
        return new MyComplainListModule_ProvideMyComplainListModelFactory(module, myComplainListModelProvider);
    }
}
