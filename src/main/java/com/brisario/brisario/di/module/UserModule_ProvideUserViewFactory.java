/*
 * Supplies UserContract.View by delegating each get() to UserModule.provideUserView() and throwing
 * on null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that calls the module's @Provides method */
public final class UserModule_ProvideUserViewFactory implements Factory<UserContract.View> {
    private final UserModule module;

    public UserModule_ProvideUserViewFactory(UserModule module) {
        this.module = module;
    }

    @Override
    public UserContract.View get() {
        // The module's view is set at construction, so a null there only shows up here, as a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static UserModule_ProvideUserViewFactory create(UserModule module) {
        return new UserModule_ProvideUserViewFactory(module);
    }
}
