/*
 * Adapts AnalysisActivityModule's model binding to Dagger's Factory: get() fetches an
 * AnalysisActivityModel from modelProvider, hands it to the module's provide method and checks the
 * result for null. create is a static constructor shortcut, and the proxy method applies the same
 * call and check to a caller-supplied model.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.AnalysisActivityContract;
import com.brisario.brisario.mvp.model.AnalysisActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that calls the module's @Provides method */
public final class AnalysisActivityModule_ProvideAnalysisActivityModelFactory
        implements Factory<AnalysisActivityContract.Model> {
    private final AnalysisActivityModule module;
    private final Provider<AnalysisActivityModel> modelProvider;
    public AnalysisActivityModule_ProvideAnalysisActivityModelFactory(
            AnalysisActivityModule module,
            Provider<AnalysisActivityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }
    @Override
    public AnalysisActivityContract.Model get() {
        // The provider is queried on every call; the module just returns its argument, so a null
        // model from the provider throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideAnalysisActivityModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
    public static AnalysisActivityModule_ProvideAnalysisActivityModelFactory create(
            AnalysisActivityModule module,
            Provider<AnalysisActivityModel> modelProvider) {
        return new AnalysisActivityModule_ProvideAnalysisActivityModelFactory(module, modelProvider);
    }
    public static AnalysisActivityContract.Model proxyProvideAnalysisActivityModel(
            AnalysisActivityModule instance, AnalysisActivityModel model) {
        return Preconditions.checkNotNull(
                instance.provideAnalysisActivityModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
