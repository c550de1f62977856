/*
 * Adapts AnalysisActivityModule's view binding to Dagger's Factory; get() and the static proxy
 * share the same module call and null check, and create wraps a module in a new factory.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.AnalysisActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that calls the module's @Provides method */
public final class AnalysisActivityModule_ProvideAnalysisActivityViewFactory
        implements Factory<AnalysisActivityContract.View> {
    private final AnalysisActivityModule module;
    public AnalysisActivityModule_ProvideAnalysisActivityViewFactory(
            AnalysisActivityModule module) {
        this.module = module;
    }
    @Override
    public AnalysisActivityContract.View get() {
        // Returns the View stored when the module was constructed; if that was null, this throws
        // NullPointerException rather than injecting null.
        return Preconditions.checkNotNull(
                module.provideAnalysisActivityView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
    /**
     * Equivalent to calling the constructor.
     */
    public static AnalysisActivityModule_ProvideAnalysisActivityViewFactory create(
            AnalysisActivityModule module) {
        return new AnalysisActivityModule_ProvideAnalysisActivityViewFactory(module);
    }
    public static AnalysisActivityContract.View proxyProvideAnalysisActivityView(
            AnalysisActivityModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAnalysisActivityView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
