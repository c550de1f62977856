/*
 * Makes the screen stored in MyComplainListModule available as MyComplainListContract.View,
 * delegating each get() to provideMyComplainListView().
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.MyComplainListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that calls the module's @Provides method */
public final class MyComplainListModule_ProvideMyComplainListViewFactory implements Factory<MyComplainListContract.View> {
    private final MyComplainListModule module;

    public MyComplainListModule_ProvideMyComplainListViewFactory(MyComplainListModule module) {
        this.module = module;
    }

    @Override
    public MyComplainListContract.View get() {
        // Throws a NullPointerException with this message when the module was built with a null
        // view, rather than returning null to the injection site.
        return Preconditions.checkNotNull(module.provideMyComplainListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static MyComplainListModule_ProvideMyComplainListViewFactory create(MyComplainListModule module) {
        return new MyComplainListModule_ProvideMyComplainListViewFactory(module);
    }
}
