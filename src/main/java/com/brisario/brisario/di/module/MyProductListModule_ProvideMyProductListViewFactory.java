/*
 * Returns the screen held by MyProductListModule as MyProductListContract.View on each get().
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.MyProductListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that calls the module's @Provides method */
public final class MyProductListModule_ProvideMyProductListViewFactory implements Factory<MyProductListContract.View> {
    /**
     * The module whose stored view is read; it is final and never replaced after construction.
     */
    private final MyProductListModule module;

    public MyProductListModule_ProvideMyProductListViewFactory(MyProductListModule module) {
        this.module = module;
    }

    @Override
    public MyProductListContract.View get() {
        // Throws a NullPointerException with this message if that stored view is null.
        return Preconditions.checkNotNull(module.provideMyProductListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to calling the constructor; it does not touch the module.
     */
    public static MyProductListModule_ProvideMyProductListViewFactory create(MyProductListModule module) {
        return new MyProductListModule_ProvideMyProductListViewFactory(module);
    }
}
