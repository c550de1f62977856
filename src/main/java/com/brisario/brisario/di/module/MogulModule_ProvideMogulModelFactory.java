/*
 * Supplies MogulContract.Model by taking a MogulModel from the injected provider and passing it
 * through MogulModule.provideMogulModel(), which returns it unchanged as the interface type. A
 * null result is rejected before it reaches the caller.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.MogulContract;
import com.brisario.brisario.mvp.model.MogulModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that calls the module's @Provides method */
public final class MogulModule_ProvideMogulModelFactory implements Factory<MogulContract.Model> {
    private final MogulModule module;
    /**
     * Source of the concrete model; it is asked once per get().
     */
    private final Provider<MogulModel> mogulModelProvider;

    public MogulModule_ProvideMogulModelFactory(MogulModule module, Provider<MogulModel> mogulModelProvider) {
        this.module = module;
        this.mogulModelProvider = mogulModelProvider;
    }

    @Override
    public MogulContract.Model get() {
        // No instance is cached here, so two get() calls yield the same object only if the
        // provider does; a null from the provider raises a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideMogulModel(mogulModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MogulModule_ProvideMogulModelFactory create(MogulModule module, Provider<MogulModel> mogulModelProvider) {
        return new MogulModule_ProvideMogulModelFactory(module, mogulModelProvider);
    }
}
