/*
 * Provides MyProductListContract.Model by getting a MyProductListModel from its provider and
 * passing it through MyProductListModule.provideMyProductListModel(). The constructor and create()
 * only store references; all lookups happen lazily in get().
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.MyProductListContract;
import com.brisario.brisario.mvp.model.MyProductListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that calls the module's @Provides method */
public final class MyProductListModule_ProvideMyProductListModelFactory implements Factory<MyProductListContract.Model> {
    private final MyProductListModule module;
    /**
     * Consulted anew on every get(); this factory holds no cached model.
     */
    private final Provider<MyProductListModel> myProductListModelProvider;

    public MyProductListModule_ProvideMyProductListModelFactory(MyProductListModule module, Provider<MyProductListModel> myProductListModelProvider) {
        this.module = module;
        this.myProductListModelProvider = myProductListModelProvider;
    }

    @Override
    public MyProductListContract.Model get() {
        // The module method returns its argument unchanged, so a NullPointerException with this
        // message can only come from the provider returning null.
        return Preconditions.checkNotNull(module.provideMyProductListModel(myProductListModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static MyProductListModule_ProvideMyProductListModelFactory create(MyProductListModule module, Provider<MyProductListModel> myProductListModelProvider) {
        return new MyProductListModule_ProvideMyProductListModelFactory(module, myProductListModelProvider);
    }
}
