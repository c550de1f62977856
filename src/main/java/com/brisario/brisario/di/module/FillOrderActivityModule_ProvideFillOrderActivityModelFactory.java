/*
 * Supplies FillOrderActivityContract.Model by pulling a FillOrderActivityModel from modelProvider,
 * passing it through FillOrderActivityModule.provideFillOrderActivityModel and rejecting null.
 * create wraps the constructor, and proxyProvideFillOrderActivityModel applies the same module
 * call and null check to a model the caller supplies.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.FillOrderActivityContract;
import com.brisario.brisario.mvp.model.FillOrderActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FillOrderActivityModule_ProvideFillOrderActivityModelFactory implements Factory<FillOrderActivityContract.Model> {
  private final FillOrderActivityModule module;

  private final Provider<FillOrderActivityModel> modelProvider;

  public FillOrderActivityModule_ProvideFillOrderActivityModelFactory(
      FillOrderActivityModule module, Provider<FillOrderActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FillOrderActivityContract.Model get() {
    // The provider runs first, and its result passes through the module unchanged before it is
    // checked, so a null from modelProvider surfaces here as NullPointerException.
    return Preconditions.checkNotNull(module.provideFillOrderActivityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FillOrderActivityModule_ProvideFillOrderActivityModelFactory create(
      FillOrderActivityModule module, Provider<FillOrderActivityModel> modelProvider) {
    return new FillOrderActivityModule_ProvideFillOrderActivityModelFactory(module, modelProvider);
  }

  public static FillOrderActivityContract.Model proxyProvideFillOrderActivityModel(
      FillOrderActivityModule instance, FillOrderActivityModel model) {
    return Preconditions.checkNotNull(instance.provideFillOrderActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
