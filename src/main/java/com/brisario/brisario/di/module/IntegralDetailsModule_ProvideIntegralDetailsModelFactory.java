/*
 * Produces the integral-details Model. get() takes an IntegralDetailsModel from its provider and
 * passes it through IntegralDetailsModule, which returns that object unchanged. It throws with the
 * message shown on null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.IntegralDetailsContract;
import com.brisario.brisario.mvp.model.IntegralDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralDetailsModule_ProvideIntegralDetailsModelFactory implements Factory<IntegralDetailsContract.Model> {
  private final IntegralDetailsModule module;

  /**
   * Queried on every get(); the provider decides whether the model is fresh or shared.
   */
  private final Provider<IntegralDetailsModel> modelProvider;

  public IntegralDetailsModule_ProvideIntegralDetailsModelFactory(IntegralDetailsModule module,
      Provider<IntegralDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IntegralDetailsContract.Model get() {
    // Runs the provider, then the module, then the null check; a null from the provider ends in
    // the exception.
    return Preconditions.checkNotNull(module.provideIntegralDetailsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IntegralDetailsModule_ProvideIntegralDetailsModelFactory create(
      IntegralDetailsModule module, Provider<IntegralDetailsModel> modelProvider) {
    return new IntegralDetailsModule_ProvideIntegralDetailsModelFactory(module, modelProvider);
  }

  /**
   * Same path for a caller that already has the model, with no provider.
   */
  public static IntegralDetailsContract.Model proxyProvideIntegralDetailsModel(
      IntegralDetailsModule instance, IntegralDetailsModel model) {
    return Preconditions.checkNotNull(instance.provideIntegralDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
