/*
 * Builds the TopicTagContract.Model binding by fetching a TopicTagModel from modelProvider and
 * passing it through the module's provideTopicTagModel method, and null is refused. create() pairs
 * a module with a provider, and get() runs that chain each time it is asked. The static proxy
 * method makes the same call on a model the caller already has.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.TopicTagContract;
import com.brisario.brisario.mvp.model.TopicTagModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicTagModule_ProvideTopicTagModelFactory implements Factory<TopicTagContract.Model> {
    private final TopicTagModule module;
    private final Provider<TopicTagModel> modelProvider;

    public TopicTagModule_ProvideTopicTagModelFactory(TopicTagModule module, Provider<TopicTagModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TopicTagContract.Model get() {
        // A null from the module throws NullPointerException with this message instead of being
        // returned, and nothing is kept between calls.
        return Preconditions.checkNotNull(module.provideTopicTagModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TopicTagModule_ProvideTopicTagModelFactory create(TopicTagModule module, Provider<TopicTagModel> modelProvider) {
        return new TopicTagModule_ProvideTopicTagModelFactory(module, modelProvider);
    }

    public static TopicTagContract.Model proxyProvideTopicTagModel(TopicTagModule instance, TopicTagModel model) {
        return Preconditions.checkNotNull(instance.provideTopicTagModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
