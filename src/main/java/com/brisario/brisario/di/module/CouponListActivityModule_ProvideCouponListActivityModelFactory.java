/*
 * Adapts CouponListActivityModule's model method to Dagger's Factory. On every call, get() fetches
 * a CouponListActivityModel from the held provider and hands it to the module, which returns it
 * unchanged; it throws if the result is null. Nothing is cached here.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.CouponListActivityContract;
import com.brisario.brisario.mvp.model.CouponListActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponListActivityModule_ProvideCouponListActivityModelFactory
    implements Factory<CouponListActivityContract.Model> {
  private final CouponListActivityModule module;

  /**
   * Queried afresh on each get(); whether that yields a new model or a shared one depends on the
   * provider passed to create().
   */
  private final Provider<CouponListActivityModel> modelProvider;

  public CouponListActivityModule_ProvideCouponListActivityModelFactory(
      CouponListActivityModule module,
      Provider<CouponListActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponListActivityContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCouponListActivityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CouponListActivityModule_ProvideCouponListActivityModelFactory create(
      CouponListActivityModule module,
      Provider<CouponListActivityModel> modelProvider) {
    return new CouponListActivityModule_ProvideCouponListActivityModelFactory(
        module, modelProvider);
  }

  /**
   * Lets a caller that already holds a model skip the provider while keeping the same null check.
   */
  public static CouponListActivityContract.Model proxyProvideCouponListActivityModel(
      CouponListActivityModule instance, CouponListActivityModel model) {
    return Preconditions.checkNotNull(
        instance.provideCouponListActivityModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
