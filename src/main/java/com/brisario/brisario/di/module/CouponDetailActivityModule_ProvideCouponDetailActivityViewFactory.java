/*
 * Exposes CouponDetailActivityModule's View as a Dagger Factory. Its get() asks the module for the
 * View it was built with and fails with NullPointerException if that is null, so a null View
 * passed to the module's constructor surfaces here rather than at construction.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.CouponDetailActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponDetailActivityModule_ProvideCouponDetailActivityViewFactory
    implements Factory<CouponDetailActivityContract.View> {
  private final CouponDetailActivityModule module;

  public CouponDetailActivityModule_ProvideCouponDetailActivityViewFactory(
      CouponDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public CouponDetailActivityContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCouponDetailActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CouponDetailActivityModule_ProvideCouponDetailActivityViewFactory create(
      CouponDetailActivityModule module) {
    return new CouponDetailActivityModule_ProvideCouponDetailActivityViewFactory(module);
  }

  /**
   * Static form of get() that works on a given module instance without creating a factory.
   */
  public static CouponDetailActivityContract.View proxyProvideCouponDetailActivityView(
      CouponDetailActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCouponDetailActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
