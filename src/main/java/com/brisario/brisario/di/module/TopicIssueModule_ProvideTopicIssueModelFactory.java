/*
 * Turns a TopicIssueModel from modelProvider into the TopicIssueContract.Model binding by passing
 * it through the module's provideTopicIssueModel method, and a null result is rejected. get()
 * serves lookups and create() wires a new factory. The static proxy method runs the same call and
 * check on a model passed in directly.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.TopicIssueContract;
import com.brisario.brisario.mvp.model.TopicIssueModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicIssueModule_ProvideTopicIssueModelFactory implements Factory<TopicIssueContract.Model> {
    private final TopicIssueModule module;
    private final Provider<TopicIssueModel> modelProvider;

    public TopicIssueModule_ProvideTopicIssueModelFactory(TopicIssueModule module, Provider<TopicIssueModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TopicIssueContract.Model get() {
        // Nothing is cached here. Each call asks modelProvider again and re-invokes the module,
        // and a null result throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideTopicIssueModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TopicIssueModule_ProvideTopicIssueModelFactory create(TopicIssueModule module, Provider<TopicIssueModel> modelProvider) {
        return new TopicIssueModule_ProvideTopicIssueModelFactory(module, modelProvider);
    }

    public static TopicIssueContract.Model proxyProvideTopicIssueModel(TopicIssueModule instance, TopicIssueModel model) {
        return Preconditions.checkNotNull(instance.provideTopicIssueModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
