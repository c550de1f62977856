/*
 * Creates PremiumBrandContract.Model for Dagger: get takes a PremiumBrandModel from modelProvider,
 * hands it to the module's providePremiumBrandModel, and rejects a null return.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.PremiumBrandContract;
import com.brisario.brisario.mvp.model.PremiumBrandModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumBrandModule_ProvidePremiumBrandModelFactory implements Factory<PremiumBrandContract.Model> {
  private final PremiumBrandModule module;

  /**
   * Supplies the concrete model the module converts; it is consulted on each get rather than once
   * at construction.
   */
  private final Provider<PremiumBrandModel> modelProvider;

  public PremiumBrandModule_ProvidePremiumBrandModelFactory(PremiumBrandModule module,
      Provider<PremiumBrandModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call asks modelProvider again, so repeated calls yield new models unless that provider
   * caches.
   */
  @Override
  public PremiumBrandContract.Model get() {
    return proxyProvidePremiumBrandModel(module, modelProvider.get());
  }

  public static PremiumBrandModule_ProvidePremiumBrandModelFactory create(PremiumBrandModule module,
      Provider<PremiumBrandModel> modelProvider) {
    return new PremiumBrandModule_ProvidePremiumBrandModelFactory(module, modelProvider);
  }

  /**
   * Static route used without a factory object; the shown module returns its argument, so a null
   * model argument makes the check below throw.
   */
  public static PremiumBrandContract.Model proxyProvidePremiumBrandModel(PremiumBrandModule instance,
      PremiumBrandModel model) {
    return Preconditions.checkNotNull(
        instance.providePremiumBrandModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
