/*
 * Wraps MessageModule.provideMessageModel as a Dagger Factory. Each get() draws a MessageModel
 * from the given provider, passes it to the module and returns the result as
 * MessageContract.Model, caching nothing itself.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.MessageContract;
import com.brisario.brisario.mvp.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that calls the module's @Provides method */
public final class MessageModule_ProvideMessageModelFactory implements Factory<MessageContract.Model> {
    private final MessageModule module;
    private final Provider<MessageModel> messageModelProvider;

    public MessageModule_ProvideMessageModelFactory(MessageModule module, Provider<MessageModel> messageModelProvider) {
        this.module = module;
        this.messageModelProvider = messageModelProvider;
    }

    @Override
    public MessageContract.Model get() {
        // If the module returns null, checkNotNull throws NullPointerException with this message
        // instead of handing null to the caller.
        return Preconditions.checkNotNull(module.provideMessageModel(messageModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MessageModule_ProvideMessageModelFactory create(MessageModule module, Provider<MessageModel> messageModelProvider) {
        return new MessageModule_ProvideMessageModelFactory(module, messageModelProvider);
    }
}
