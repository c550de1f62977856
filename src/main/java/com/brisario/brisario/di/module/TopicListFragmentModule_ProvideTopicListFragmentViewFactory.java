/*
 * Exposes the TopicListFragmentContract.View stored in a TopicListFragmentModule as a Factory and
 * rejects null. The static proxy method does the same for a module passed in, without building a
 * factory.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.TopicListFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicListFragmentModule_ProvideTopicListFragmentViewFactory implements Factory<TopicListFragmentContract.View> {
    /**
     * Kept for the factory's lifetime and read afresh on each get().
     */
    private final TopicListFragmentModule module;

    public TopicListFragmentModule_ProvideTopicListFragmentViewFactory(TopicListFragmentModule module) {
        this.module = module;
    }

    @Override
    public TopicListFragmentContract.View get() {
        // A module constructed with a null view makes this throw NullPointerException with this
        // message on each lookup.
        return Preconditions.checkNotNull(module.provideTopicListFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TopicListFragmentModule_ProvideTopicListFragmentViewFactory create(TopicListFragmentModule module) {
        return new TopicListFragmentModule_ProvideTopicListFragmentViewFactory(module);
    }

    public static TopicListFragmentContract.View proxyProvideTopicListFragmentView(TopicListFragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideTopicListFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
