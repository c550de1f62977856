/*
 * Turns AnswerDetailsModule's model binding into a Dagger Factory: each get() asks modelProvider
 * for an AnswerDetailsModel, passes it through provideAnswerDetailsModel, and refuses null. create
 * builds an instance, and the proxy method performs the same call and check on a model the caller
 * supplies.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.AnswerDetailsContract;
import com.brisario.brisario.mvp.model.AnswerDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that calls the module's @Provides method */
public final class AnswerDetailsModule_ProvideAnswerDetailsModelFactory
        implements Factory<AnswerDetailsContract.Model> {
    private final AnswerDetailsModule module;
    /**
     * Asked once per get(); whether it hands back a new or shared model depends on the provider.
     */
    private final Provider<AnswerDetailsModel> modelProvider;

    public AnswerDetailsModule_ProvideAnswerDetailsModelFactory(
            AnswerDetailsModule module, Provider<AnswerDetailsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AnswerDetailsContract.Model get() {
        // A null result throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideAnswerDetailsModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AnswerDetailsModule_ProvideAnswerDetailsModelFactory create(
            AnswerDetailsModule module, Provider<AnswerDetailsModel> modelProvider) {
        return new AnswerDetailsModule_ProvideAnswerDetailsModelFactory(module, modelProvider);
    }

    public static AnswerDetailsContract.Model proxyProvideAnswerDetailsModel(
            AnswerDetailsModule instance, AnswerDetailsModel model) {
        return Preconditions.checkNotNull(
                instance.provideAnswerDetailsModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
