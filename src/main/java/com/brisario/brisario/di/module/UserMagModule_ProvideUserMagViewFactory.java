/*
 * Hands out the UserMagContract.View kept by a UserMagModule and rejects null. It is reached via
 * get() on an instance from create(), or via the static proxy method that takes the module
 * directly.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.UserMagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserMagModule_ProvideUserMagViewFactory implements Factory<UserMagContract.View> {
    private final UserMagModule module;

    public UserMagModule_ProvideUserMagViewFactory(UserMagModule module) {
        this.module = module;
    }

    @Override
    public UserMagContract.View get() {
        // The module's stored reference is returned as is; if it is null, NullPointerException is
        // thrown with this message.
        return Preconditions.checkNotNull(module.provideUserMagView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserMagModule_ProvideUserMagViewFactory create(UserMagModule module) {
        return new UserMagModule_ProvideUserMagViewFactory(module);
    }

    public static UserMagContract.View proxyProvideUserMagView(UserMagModule instance) {
        return Preconditions.checkNotNull(instance.provideUserMagView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
