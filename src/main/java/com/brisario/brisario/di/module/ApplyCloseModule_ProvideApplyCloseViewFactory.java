/*
 * Exposes ApplyCloseModule's view binding as a Dagger Factory; get() and the static proxy share
 * one module call and null check, and create wraps a module.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ApplyCloseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that calls the module's @Provides method */
public final class ApplyCloseModule_ProvideApplyCloseViewFactory
        implements Factory<ApplyCloseContract.View> {
    private final ApplyCloseModule module;

    public ApplyCloseModule_ProvideApplyCloseViewFactory(ApplyCloseModule module) {
        this.module = module;
    }

    @Override
    public ApplyCloseContract.View get() {
        // Returns the View captured by the module's constructor; a module built with null makes
        // every get() throw NullPointerException.
        return Preconditions.checkNotNull(
                module.provideApplyCloseView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplyCloseModule_ProvideApplyCloseViewFactory create(ApplyCloseModule module) {
        return new ApplyCloseModule_ProvideApplyCloseViewFactory(module);
    }

    /**
     * Works from a module instance alone, without a factory.
     */
    public static ApplyCloseContract.View proxyProvideApplyCloseView(ApplyCloseModule instance) {
        return Preconditions.checkNotNull(
                instance.provideApplyCloseView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
