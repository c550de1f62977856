/*
 * Produces CeArticleListContract.Model for Dagger by taking a CeArticleListModel from
 * modelProvider, passing it through the module's provideCeArticleListModel() and rejecting a null
 * result. create() builds the factory from a module and a provider. The static proxy covers
 * callers that already hold a model and need no provider.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.CeArticleListContract;
import com.brisario.brisario.mvp.model.CeArticleListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CeArticleListModule_ProvideCeArticleListModelFactory implements Factory<CeArticleListContract.Model> {
  private final CeArticleListModule module;

  /**
   * Source of the concrete model; it is asked once for every get() call, and this factory keeps no
   * instance between calls.
   */
  private final Provider<CeArticleListModel> modelProvider;

  public CeArticleListModule_ProvideCeArticleListModelFactory(
      CeArticleListModule module, Provider<CeArticleListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CeArticleListContract.Model get() {
    // The model is fetched before the module method runs, so an exception thrown inside
    // modelProvider.get() propagates before the null check is reached.
    return Preconditions.checkNotNull(
        module.provideCeArticleListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CeArticleListModule_ProvideCeArticleListModelFactory create(
      CeArticleListModule module, Provider<CeArticleListModel> modelProvider) {
    return new CeArticleListModule_ProvideCeArticleListModelFactory(module, modelProvider);
  }

  public static CeArticleListContract.Model proxyProvideCeArticleListModel(
      CeArticleListModule instance, CeArticleListModel model) {
    // Skips the provider entirely and runs the module method on the given model, with the same
    // null check that get() applies.
    return Preconditions.checkNotNull(
        instance.provideCeArticleListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
