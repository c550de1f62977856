/*
 * Hands the view held by a BindIdentityModule to Dagger: get() and the static proxy both call
 * provideBindIdentityView() and reject a null result.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.BindIdentityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindIdentityModule_ProvideBindIdentityViewFactory implements Factory<BindIdentityContract.View> {
  private final BindIdentityModule module;

  public BindIdentityModule_ProvideBindIdentityViewFactory(BindIdentityModule module) {
    this.module = module;
  }

  @Override
  public BindIdentityContract.View get() {
    // Each call asks the module again, and nothing is cached here; a module built with a null view
    // makes checkNotNull throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideBindIdentityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindIdentityModule_ProvideBindIdentityViewFactory create(BindIdentityModule module) {
    return new BindIdentityModule_ProvideBindIdentityViewFactory(module);
  }

  /**
   * Makes the same call and check as get(), but on a module passed in by the caller, so no factory
   * instance is needed.
   */
  public static BindIdentityContract.View proxyProvideBindIdentityView(BindIdentityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBindIdentityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
