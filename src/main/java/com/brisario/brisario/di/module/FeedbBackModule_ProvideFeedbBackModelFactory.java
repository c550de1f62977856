/*
 * Supplies FeedbBackContract.Model: get() obtains a FeedbBackModel from modelProvider, passes it
 * to FeedbBackModule.provideFeedbBackModel and throws NullPointerException if the result is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.FeedbBackContract;
import com.brisario.brisario.mvp.model.FeedbBackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbBackModule_ProvideFeedbBackModelFactory implements Factory<FeedbBackContract.Model> {
  private final FeedbBackModule module;

  /**
   * Queried once per get(), so whether repeated calls share one model depends on this provider and
   * not on this class.
   */
  private final Provider<FeedbBackModel> modelProvider;

  public FeedbBackModule_ProvideFeedbBackModelFactory(FeedbBackModule module,
      Provider<FeedbBackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedbBackContract.Model get() {
    return Preconditions.checkNotNull(module.provideFeedbBackModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedbBackModule_ProvideFeedbBackModelFactory create(FeedbBackModule module,
      Provider<FeedbBackModel> modelProvider) {
    return new FeedbBackModule_ProvideFeedbBackModelFactory(module, modelProvider);
  }

  public static FeedbBackContract.Model proxyProvideFeedbBackModel(
      FeedbBackModule instance, FeedbBackModel model) {
    // Bypasses the provider, so the caller is responsible for creating the model; a null model
    // still throws.
    return Preconditions.checkNotNull(instance.provideFeedbBackModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
