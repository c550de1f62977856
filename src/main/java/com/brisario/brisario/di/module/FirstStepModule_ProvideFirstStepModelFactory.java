/*
 * Supplies FirstStepContract.Model: get() takes a FirstStepModel from modelProvider, runs it
 * through FirstStepModule.provideFirstStepModel and throws NullPointerException on a null result.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.FirstStepContract;
import com.brisario.brisario.mvp.model.FirstStepModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstStepModule_ProvideFirstStepModelFactory implements Factory<FirstStepContract.Model> {
  private final FirstStepModule module;

  /**
   * Asked afresh on each get(), since this factory stores no model itself.
   */
  private final Provider<FirstStepModel> modelProvider;

  public FirstStepModule_ProvideFirstStepModelFactory(FirstStepModule module,
      Provider<FirstStepModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FirstStepContract.Model get() {
    return Preconditions.checkNotNull(module.provideFirstStepModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirstStepModule_ProvideFirstStepModelFactory create(FirstStepModule module,
      Provider<FirstStepModel> modelProvider) {
    return new FirstStepModule_ProvideFirstStepModelFactory(module, modelProvider);
  }

  /**
   * For callers already holding a module and a model, it applies the same null check as get() but
   * never touches a provider.
   */
  public static FirstStepContract.Model proxyProvideFirstStepModel(FirstStepModule instance,
      FirstStepModel model) {
    return Preconditions.checkNotNull(instance.provideFirstStepModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
