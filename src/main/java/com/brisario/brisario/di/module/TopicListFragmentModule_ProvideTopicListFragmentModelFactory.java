/*
 * Produces the TopicListFragmentContract.Model binding: it takes a TopicListFragmentModel from
 * modelProvider, hands it to the module's provideTopicListFragmentModel, and rejects a null
 * result. create() wires a factory from a module and provider, and get() runs the chain on each
 * lookup. The static proxy method applies the same call and null check to a model the caller
 * supplies.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.TopicListFragmentContract;
import com.brisario.brisario.mvp.model.TopicListFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicListFragmentModule_ProvideTopicListFragmentModelFactory implements Factory<TopicListFragmentContract.Model> {
    private final TopicListFragmentModule module;
    private final Provider<TopicListFragmentModel> modelProvider;

    public TopicListFragmentModule_ProvideTopicListFragmentModelFactory(TopicListFragmentModule module, Provider<TopicListFragmentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TopicListFragmentContract.Model get() {
        // modelProvider.get() runs on every call and the result is not stored, so repeated calls
        // may yield different instances unless the provider itself reuses one.
        return Preconditions.checkNotNull(module.provideTopicListFragmentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TopicListFragmentModule_ProvideTopicListFragmentModelFactory create(TopicListFragmentModule module, Provider<TopicListFragmentModel> modelProvider) {
        return new TopicListFragmentModule_ProvideTopicListFragmentModelFactory(module, modelProvider);
    }

    public static TopicListFragmentContract.Model proxyProvideTopicListFragmentModel(TopicListFragmentModule instance, TopicListFragmentModel model) {
        return Preconditions.checkNotNull(instance.provideTopicListFragmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
