/*
 * Provides UserContract.Model by getting a UserModel from its provider and passing it through
 * UserModule.provideUserModel(), which returns it as the interface type.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.UserContract;
import com.brisario.brisario.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that calls the module's @Provides method */
public final class UserModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
    private final UserModule module;
    /**
     * Called once per get(); this factory holds no cached model.
     */
    private final Provider<UserModel> userModelProvider;

    public UserModule_ProvideUserModelFactory(UserModule module, Provider<UserModel> userModelProvider) {
        this.module = module;
        this.userModelProvider = userModelProvider;
    }

    @Override
    public UserContract.Model get() {
        // A null from the provider reaches the check unchanged and triggers a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.provideUserModel(userModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the references only; nothing is resolved until get().
     */
    public static UserModule_ProvideUserModelFactory create(UserModule module, Provider<UserModel> userModelProvider) {
        return new UserModule_ProvideUserModelFactory(module, userModelProvider);
    }
}
