/*
 * Serves the TopicTagContract.View held by a TopicTagModule and refuses null in both paths. It is
 * reached through get() on a factory from create(), or through the static proxy method.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.TopicTagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicTagModule_ProvideTopicTagViewFactory implements Factory<TopicTagContract.View> {
    private final TopicTagModule module;

    public TopicTagModule_ProvideTopicTagViewFactory(TopicTagModule module) {
        this.module = module;
    }

    @Override
    public TopicTagContract.View get() {
        // The module's stored view reference is returned as is, or NullPointerException is thrown
        // if that reference is null.
        return Preconditions.checkNotNull(module.provideTopicTagView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TopicTagModule_ProvideTopicTagViewFactory create(TopicTagModule module) {
        return new TopicTagModule_ProvideTopicTagViewFactory(module);
    }

    public static TopicTagContract.View proxyProvideTopicTagView(TopicTagModule instance) {
        return Preconditions.checkNotNull(instance.provideTopicTagView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
