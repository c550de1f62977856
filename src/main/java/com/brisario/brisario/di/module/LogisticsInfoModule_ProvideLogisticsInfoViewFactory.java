/*
 * Supplies LogisticsInfoContract.View by asking a LogisticsInfoModule on every get(). create() is
 * the static entry point a component uses, and nothing is cached here.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.LogisticsInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that calls the module's @Provides method */
public final class LogisticsInfoModule_ProvideLogisticsInfoViewFactory implements Factory<LogisticsInfoContract.View> {
    private final LogisticsInfoModule module;

    public LogisticsInfoModule_ProvideLogisticsInfoViewFactory(LogisticsInfoModule module) {
        this.module = module;
    }

    @Override
    public LogisticsInfoContract.View get() {
        // A null from provideLogisticsInfoView throws NullPointerException here, so a missing view
        // fails at lookup rather than later in whatever uses it.
        return Preconditions.checkNotNull(module.provideLogisticsInfoView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LogisticsInfoModule_ProvideLogisticsInfoViewFactory create(LogisticsInfoModule module) {
        return new LogisticsInfoModule_ProvideLogisticsInfoViewFactory(module);
    }
}
