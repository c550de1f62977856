/*
 * Returns the UserCancellationContract.View stored in a UserCancellationModule and refuses null.
 * It is reached through get() on a factory made by create(), or through the static proxy method
 * with a module passed in.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.UserCancellationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCancellationModule_ProvideUserCancellationViewFactory implements Factory<UserCancellationContract.View> {
    private final UserCancellationModule module;

    public UserCancellationModule_ProvideUserCancellationViewFactory(UserCancellationModule module) {
        this.module = module;
    }

    @Override
    public UserCancellationContract.View get() {
        // Each call reads the module again, and a module built with a null view throws
        // NullPointerException here with this message.
        return Preconditions.checkNotNull(module.provideUserCancellationView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserCancellationModule_ProvideUserCancellationViewFactory create(UserCancellationModule module) {
        return new UserCancellationModule_ProvideUserCancellationViewFactory(module);
    }

    public static UserCancellationContract.View proxyProvideUserCancellationView(UserCancellationModule instance) {
        return Preconditions.checkNotNull(instance.provideUserCancellationView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
