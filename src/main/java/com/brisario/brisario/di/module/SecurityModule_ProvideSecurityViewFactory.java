/*
 * Gives Dagger the SecurityContract.View held by a SecurityModule. The view is rejected if it is
 * null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.SecurityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityModule_ProvideSecurityViewFactory implements Factory<SecurityContract.View> {
  private final SecurityModule module;

  public SecurityModule_ProvideSecurityViewFactory(SecurityModule module) {
    this.module = module;
  }

  @Override
  public SecurityContract.View get() {
    // Fetches from the module on every call. If the stored view is null, NullPointerException is
    // thrown here, with this message.
    return Preconditions.checkNotNull(module.provideSecurityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecurityModule_ProvideSecurityViewFactory create(SecurityModule module) {
    return new SecurityModule_ProvideSecurityViewFactory(module);
  }

  /**
   * Static form taking the module as a parameter, with identical null handling.
   */
  public static SecurityContract.View proxyProvideSecurityView(SecurityModule instance) {
    return Preconditions.checkNotNull(instance.provideSecurityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
