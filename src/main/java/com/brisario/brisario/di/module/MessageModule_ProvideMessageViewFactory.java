/*
 * Supplies MessageContract.View to injection by calling MessageModule.provideMessageView() on each
 * get() and rejecting a null result.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that calls the module's @Provides method */
public final class MessageModule_ProvideMessageViewFactory implements Factory<MessageContract.View> {
    /**
     * The module whose stored view is read; it is final and never replaced.
     */
    private final MessageModule module;

    public MessageModule_ProvideMessageViewFactory(MessageModule module) {
        this.module = module;
    }

    @Override
    public MessageContract.View get() {
        // Throws a NullPointerException with this message if the module was built with a null
        // view, so null never reaches an injection site.
        return Preconditions.checkNotNull(module.provideMessageView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MessageModule_ProvideMessageViewFactory create(MessageModule module) {
        return new MessageModule_ProvideMessageViewFactory(module);
    }
}
