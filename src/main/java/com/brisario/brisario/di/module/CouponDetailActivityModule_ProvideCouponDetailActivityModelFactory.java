/*
 * Wraps CouponDetailActivityModule's model method as a Dagger Factory. Each get() pulls a
 * CouponDetailActivityModel from the injected provider, passes it through the module, and rejects
 * a null result. The factory keeps no instance of its own, so any reuse of one model comes from
 * the provider or the scoping around it.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.CouponDetailActivityContract;
import com.brisario.brisario.mvp.model.CouponDetailActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponDetailActivityModule_ProvideCouponDetailActivityModelFactory
    implements Factory<CouponDetailActivityContract.Model> {
  private final CouponDetailActivityModule module;

  private final Provider<CouponDetailActivityModel> modelProvider;

  public CouponDetailActivityModule_ProvideCouponDetailActivityModelFactory(
      CouponDetailActivityModule module,
      Provider<CouponDetailActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponDetailActivityContract.Model get() {
    // Throws NullPointerException with this message if the module returns null, because the method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideCouponDetailActivityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CouponDetailActivityModule_ProvideCouponDetailActivityModelFactory create(
      CouponDetailActivityModule module,
      Provider<CouponDetailActivityModel> modelProvider) {
    return new CouponDetailActivityModule_ProvideCouponDetailActivityModelFactory(
        module, modelProvider);
  }

  /**
   * Does the same null-checked call as get(), but takes a ready model instead of a provider, for
   * callers that already hold one.
   */
  public static CouponDetailActivityContract.Model proxyProvideCouponDetailActivityModel(
      CouponDetailActivityModule instance, CouponDetailActivityModel model) {
    return Preconditions.checkNotNull(
        instance.provideCouponDetailActivityModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
