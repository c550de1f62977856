/*
 * Supplies CommodityDetailsContract.Model to Dagger by fetching a CommodityDetailsModel from
 * modelProvider, passing it through the module's providecommodityDetailsModel() and rejecting a
 * null return. create() builds the factory from a module and a provider. The static proxy is for a
 * caller that already has a model in hand.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.CommodityDetailsContract;
import com.brisario.brisario.mvp.model.CommodityDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommodityDetailsModule_ProvidecommodityDetailsModelFactory implements Factory<CommodityDetailsContract.Model> {
  private final CommodityDetailsModule module;

  /**
   * Asked for a model once per get() call; nothing from an earlier call is reused by this factory.
   */
  private final Provider<CommodityDetailsModel> modelProvider;

  public CommodityDetailsModule_ProvidecommodityDetailsModelFactory(
      CommodityDetailsModule module, Provider<CommodityDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommodityDetailsContract.Model get() {
    // The model is obtained before the module method is called, so an exception from the provider
    // stops get() before the null check.
    return Preconditions.checkNotNull(
        module.providecommodityDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommodityDetailsModule_ProvidecommodityDetailsModelFactory create(
      CommodityDetailsModule module, Provider<CommodityDetailsModel> modelProvider) {
    return new CommodityDetailsModule_ProvidecommodityDetailsModelFactory(module, modelProvider);
  }

  public static CommodityDetailsContract.Model proxyProvidecommodityDetailsModel(
      CommodityDetailsModule instance, CommodityDetailsModel model) {
    // Uses the model passed in rather than a provider, then checks the module's return value
    // exactly as get() does.
    return Preconditions.checkNotNull(
        instance.providecommodityDetailsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
