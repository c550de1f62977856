/*
 * Supplies MyOrderContract.View by delegating each get() to MyOrderModule.provideMyOrderView().
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.MyOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that calls the module's @Provides method */
public final class MyOrderModule_ProvideMyOrderViewFactory implements Factory<MyOrderContract.View> {
    private final MyOrderModule module;

    public MyOrderModule_ProvideMyOrderViewFactory(MyOrderModule module) {
        this.module = module;
    }

    @Override
    public MyOrderContract.View get() {
        // If the module was constructed with null, this throws a NullPointerException with this
        // message rather than injecting null.
        return Preconditions.checkNotNull(module.provideMyOrderView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor.
     */
    public static MyOrderModule_ProvideMyOrderViewFactory create(MyOrderModule module) {
        return new MyOrderModule_ProvideMyOrderViewFactory(module);
    }
}
