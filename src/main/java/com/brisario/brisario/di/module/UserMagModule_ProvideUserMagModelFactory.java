/*
 * Produces the UserMagContract.Model binding by taking a UserMsgModel from modelProvider, passing
 * it through the module's provideUserMagModel, and rejecting null. create() wires a factory, and
 * get() runs the chain on every lookup. The static proxy method applies the same call and check to
 * a UserMsgModel given directly.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.UserMagContract;
import com.brisario.brisario.mvp.model.UserMsgModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserMagModule_ProvideUserMagModelFactory implements Factory<UserMagContract.Model> {
    private final UserMagModule module;
    private final Provider<UserMsgModel> modelProvider;

    public UserMagModule_ProvideUserMagModelFactory(UserMagModule module, Provider<UserMsgModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserMagContract.Model get() {
        // Nothing is cached: modelProvider is asked again on each call, and a null from the module
        // throws NullPointerException.
        return Preconditions.checkNotNull(module.provideUserMagModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserMagModule_ProvideUserMagModelFactory create(UserMagModule module, Provider<UserMsgModel> modelProvider) {
        return new UserMagModule_ProvideUserMagModelFactory(module, modelProvider);
    }

    public static UserMagContract.Model proxyProvideUserMagModel(UserMagModule instance, UserMsgModel model) {
        return Preconditions.checkNotNull(instance.provideUserMagModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
