/*
 * Exposes the view held by MogulModule as MogulContract.View, calling provideMogulView() on each
 * get() and throwing if it is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.MogulContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that calls the module's @Provides method */
public final class MogulModule_ProvideMogulViewFactory implements Factory<MogulContract.View> {
    private final MogulModule module;

    public MogulModule_ProvideMogulViewFactory(MogulModule module) {
        this.module = module;
    }

    @Override
    public MogulContract.View get() {
        // Each call reads the module's stored view again, so every caller gets the object the
        // module was constructed with.
        return Preconditions.checkNotNull(module.provideMogulView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static MogulModule_ProvideMogulViewFactory create(MogulModule module) {
        return new MogulModule_ProvideMogulViewFactory(module);
    }
}
