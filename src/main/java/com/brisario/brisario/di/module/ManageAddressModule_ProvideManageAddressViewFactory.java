/*
 * Supplies ManageAddressContract.View by calling ManageAddressModule.provideManageAddressView on
 * every get(). It holds no instance of its own, and create() is the static entry point.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ManageAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that calls the module's @Provides method */
public final class ManageAddressModule_ProvideManageAddressViewFactory implements Factory<ManageAddressContract.View> {
    private final ManageAddressModule module;

    public ManageAddressModule_ProvideManageAddressViewFactory(ManageAddressModule module) {
        this.module = module;
    }

    @Override
    public ManageAddressContract.View get() {
        // If the module was built with a null view, this throws NullPointerException on each
        // lookup instead of returning null.
        return Preconditions.checkNotNull(module.provideManageAddressView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ManageAddressModule_ProvideManageAddressViewFactory create(ManageAddressModule module) {
        return new ManageAddressModule_ProvideManageAddressViewFactory(module);
    }
}
