/*
 * Hands out the TopicIssueContract.View held by a TopicIssueModule and rejects null. It is reached
 * through get() on an instance made by create(), or through the static proxy method that takes the
 * module directly.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.TopicIssueContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicIssueModule_ProvideTopicIssueViewFactory implements Factory<TopicIssueContract.View> {
    private final TopicIssueModule module;

    public TopicIssueModule_ProvideTopicIssueViewFactory(TopicIssueModule module) {
        this.module = module;
    }

    @Override
    public TopicIssueContract.View get() {
        // If the module was built with a null view, this throws NullPointerException here rather
        // than passing null on.
        return Preconditions.checkNotNull(module.provideTopicIssueView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TopicIssueModule_ProvideTopicIssueViewFactory create(TopicIssueModule module) {
        return new TopicIssueModule_ProvideTopicIssueViewFactory(module);
    }

    public static TopicIssueContract.View proxyProvideTopicIssueView(TopicIssueModule instance) {
        return Preconditions.checkNotNull(instance.provideTopicIssueView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
