/*
 * Lets Dagger obtain the PremiumBrandContract.View held by a PremiumBrandModule, refusing to hand
 * out null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.PremiumBrandContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumBrandModule_ProvidePremiumBrandViewFactory implements Factory<PremiumBrandContract.View> {
  private final PremiumBrandModule module;

  public PremiumBrandModule_ProvidePremiumBrandViewFactory(PremiumBrandModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static proxy so the factory and direct callers share one null check.
   */
  @Override
  public PremiumBrandContract.View get() {
    return proxyProvidePremiumBrandView(module);
  }

  public static PremiumBrandModule_ProvidePremiumBrandViewFactory create(PremiumBrandModule module) {
    return new PremiumBrandModule_ProvidePremiumBrandViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module's view is null, because the
   * binding is not declared nullable.
   */
  public static PremiumBrandContract.View proxyProvidePremiumBrandView(PremiumBrandModule instance) {
    return Preconditions.checkNotNull(
        instance.providePremiumBrandView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
