/*
 * Exposes ApplyCloseModule's model binding as a Dagger Factory: get() obtains an ApplyCloseModel
 * from modelProvider, runs it through provideApplyCloseModel and rejects null. create and the
 * constructor are interchangeable, and the static proxy repeats the call and check for a model
 * already in hand.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ApplyCloseContract;
import com.brisario.brisario.mvp.model.ApplyCloseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that calls the module's @Provides method */
public final class ApplyCloseModule_ProvideApplyCloseModelFactory
        implements Factory<ApplyCloseContract.Model> {
    private final ApplyCloseModule module;
    private final Provider<ApplyCloseModel> modelProvider;

    public ApplyCloseModule_ProvideApplyCloseModelFactory(
            ApplyCloseModule module, Provider<ApplyCloseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ApplyCloseContract.Model get() {
        // The module returns its argument unchanged, so this check passes exactly when the
        // provider yielded a non-null model; otherwise NullPointerException is thrown with the
        // message below.
        return Preconditions.checkNotNull(
                module.provideApplyCloseModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplyCloseModule_ProvideApplyCloseModelFactory create(
            ApplyCloseModule module, Provider<ApplyCloseModel> modelProvider) {
        return new ApplyCloseModule_ProvideApplyCloseModelFactory(module, modelProvider);
    }

    public static ApplyCloseContract.Model proxyProvideApplyCloseModel(
            ApplyCloseModule instance, ApplyCloseModel model) {
        return Preconditions.checkNotNull(
                instance.provideApplyCloseModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
