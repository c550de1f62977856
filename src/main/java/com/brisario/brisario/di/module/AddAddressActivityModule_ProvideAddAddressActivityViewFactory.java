/*
 * Wraps AddAddressActivityModule's view binding as a Dagger Factory: get() and the static proxy
 * both call the module's provide method and reject null, and create builds a factory around a
 * given module.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.AddAddressActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that calls the module's @Provides method */
public final class AddAddressActivityModule_ProvideAddAddressActivityViewFactory
        implements Factory<AddAddressActivityContract.View> {
    private final AddAddressActivityModule module;
    public AddAddressActivityModule_ProvideAddAddressActivityViewFactory(
            AddAddressActivityModule module) {
        this.module = module;
    }
    @Override
    public AddAddressActivityContract.View get() {
        // The module returns the View passed to its constructor, so a module built with null makes
        // this throw NullPointerException here.
        return Preconditions.checkNotNull(
                module.provideAddAddressActivityView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
    public static AddAddressActivityModule_ProvideAddAddressActivityViewFactory create(
            AddAddressActivityModule module) {
        return new AddAddressActivityModule_ProvideAddAddressActivityViewFactory(module);
    }
    /**
     * Takes the module directly and needs no factory instance.
     */
    public static AddAddressActivityContract.View proxyProvideAddAddressActivityView(
            AddAddressActivityModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAddAddressActivityView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
