/*
 * Returns the view held by MyIntegralModule as MyIntegralContract.View each time get() is called,
 * failing fast on null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.MyIntegralContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that calls the module's @Provides method */
public final class MyIntegralModule_ProvideMyIntegralViewFactory implements Factory<MyIntegralContract.View> {
    private final MyIntegralModule module;

    public MyIntegralModule_ProvideMyIntegralViewFactory(MyIntegralModule module) {
        this.module = module;
    }

    @Override
    public MyIntegralContract.View get() {
        // A null view from the module raises a NullPointerException with this message instead of
        // passing null on.
        return Preconditions.checkNotNull(module.provideMyIntegralView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor; it does not touch the module.
     */
    public static MyIntegralModule_ProvideMyIntegralViewFactory create(MyIntegralModule module) {
        return new MyIntegralModule_ProvideMyIntegralViewFactory(module);
    }
}
