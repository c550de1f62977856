/*
 * Supplies the UserCancellationContract.Model binding: get() pulls a UserCancellationModel from
 * modelProvider, feeds it to the module's provideUserCancellationModel, and rejects a null result.
 * create() builds a factory from the module and provider. The static proxy method performs the
 * same call and check for a model given by the caller.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.UserCancellationContract;
import com.brisario.brisario.mvp.model.UserCancellationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserCancellationModule_ProvideUserCancellationModelFactory implements Factory<UserCancellationContract.Model> {
    private final UserCancellationModule module;
    /**
     * Asked once per get() call; this factory keeps no instance of its own.
     */
    private final Provider<UserCancellationModel> modelProvider;

    public UserCancellationModule_ProvideUserCancellationModelFactory(UserCancellationModule module, Provider<UserCancellationModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserCancellationContract.Model get() {
        // On a null result this throws NullPointerException with the message shown rather than
        // returning null.
        return Preconditions.checkNotNull(module.provideUserCancellationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserCancellationModule_ProvideUserCancellationModelFactory create(UserCancellationModule module, Provider<UserCancellationModel> modelProvider) {
        return new UserCancellationModule_ProvideUserCancellationModelFactory(module, modelProvider);
    }

    public static UserCancellationContract.Model proxyProvideUserCancellationModel(UserCancellationModule instance, UserCancellationModel model) {
        return Preconditions.checkNotNull(instance.provideUserCancellationModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
