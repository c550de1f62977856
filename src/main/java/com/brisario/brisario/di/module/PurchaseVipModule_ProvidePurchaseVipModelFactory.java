/*
 * Supplies the PurchaseVipContract.Model binding by obtaining a PurchaseVipModel from its provider
 * and passing it through PurchaseVipModule.providePurchaseVipModel. The provider is consulted on
 * every get call. A null result throws NullPointerException with the stated message. The static
 * proxy applies the same check to a model supplied directly.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.PurchaseVipContract;
import com.brisario.brisario.mvp.model.PurchaseVipModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseVipModule_ProvidePurchaseVipModelFactory implements Factory<PurchaseVipContract.Model> {
  private final PurchaseVipModule module;

  /**
   * Asked on each get call, so instance reuse depends entirely on the provider given to the
   * constructor.
   */
  private final Provider<PurchaseVipModel> modelProvider;

  public PurchaseVipModule_ProvidePurchaseVipModelFactory(
      PurchaseVipModule module, Provider<PurchaseVipModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PurchaseVipContract.Model get() {
    // Resolves the model first, then lets the module return it. checkNotNull fails fast if that
    // yields null.
    return Preconditions.checkNotNull(
        module.providePurchaseVipModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseVipModule_ProvidePurchaseVipModelFactory create(
      PurchaseVipModule module, Provider<PurchaseVipModel> modelProvider) {
    return new PurchaseVipModule_ProvidePurchaseVipModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider by taking the model as a parameter, and keeps the same null check.
   */
  public static PurchaseVipContract.Model proxyProvidePurchaseVipModel(
      PurchaseVipModule instance, PurchaseVipModel model) {
    return Preconditions.checkNotNull(
        instance.providePurchaseVipModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
