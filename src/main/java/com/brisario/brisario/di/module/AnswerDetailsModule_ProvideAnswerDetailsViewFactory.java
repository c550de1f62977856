/*
 * Turns AnswerDetailsModule's view binding into a Dagger Factory; get() and the static proxy make
 * the same module call and null check, and create wraps a module.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.AnswerDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that calls the module's @Provides method */
public final class AnswerDetailsModule_ProvideAnswerDetailsViewFactory
        implements Factory<AnswerDetailsContract.View> {
    private final AnswerDetailsModule module;

    /**
     * Keeps the module whose stored View get() returns.
     */
    public AnswerDetailsModule_ProvideAnswerDetailsViewFactory(AnswerDetailsModule module) {
        this.module = module;
    }

    @Override
    public AnswerDetailsContract.View get() {
        // Hands back the View given to the module's constructor, the same object on every call; a
        // null View throws NullPointerException here.
        return Preconditions.checkNotNull(
                module.provideAnswerDetailsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AnswerDetailsModule_ProvideAnswerDetailsViewFactory create(
            AnswerDetailsModule module) {
        return new AnswerDetailsModule_ProvideAnswerDetailsViewFactory(module);
    }

    public static AnswerDetailsContract.View proxyProvideAnswerDetailsView(
            AnswerDetailsModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAnswerDetailsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
