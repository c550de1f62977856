/*
 * Turns CouponListActivityModule's View method into a Dagger Factory that returns the View stored
 * in the module, null-checked on every get().
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.CouponListActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponListActivityModule_ProvideCouponListActivityViewFactory
    implements Factory<CouponListActivityContract.View> {
  private final CouponListActivityModule module;

  public CouponListActivityModule_ProvideCouponListActivityViewFactory(
      CouponListActivityModule module) {
    this.module = module;
  }

  @Override
  public CouponListActivityContract.View get() {
    // If the module was constructed with a null View, this throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideCouponListActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; both only store the module.
   */
  public static CouponListActivityModule_ProvideCouponListActivityViewFactory create(
      CouponListActivityModule module) {
    return new CouponListActivityModule_ProvideCouponListActivityViewFactory(module);
  }

  /**
   * Static equivalent of get() for a supplied module instance.
   */
  public static CouponListActivityContract.View proxyProvideCouponListActivityView(
      CouponListActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCouponListActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
