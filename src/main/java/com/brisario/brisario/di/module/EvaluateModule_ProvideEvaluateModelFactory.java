/*
 * Produces EvaluateContract.Model by drawing an EvaluateModel from modelProvider and routing it
 * through EvaluateModule.provideEvaluateModel; proxyProvideEvaluateModel does the same for a model
 * passed in directly.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.EvaluateContract;
import com.brisario.brisario.mvp.model.EvaluateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluateModule_ProvideEvaluateModelFactory implements Factory<EvaluateContract.Model> {
  private final EvaluateModule module;

  /**
   * A provider is held rather than a model, so the model is obtained on each get() and not at
   * construction.
   */
  private final Provider<EvaluateModel> modelProvider;

  public EvaluateModule_ProvideEvaluateModelFactory(EvaluateModule module,
      Provider<EvaluateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EvaluateContract.Model get() {
    // Because the module returns its argument unchanged, a null from either the provider or the
    // module makes this check throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideEvaluateModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EvaluateModule_ProvideEvaluateModelFactory create(EvaluateModule module,
      Provider<EvaluateModel> modelProvider) {
    return new EvaluateModule_ProvideEvaluateModelFactory(module, modelProvider);
  }

  public static EvaluateContract.Model proxyProvideEvaluateModel(
      EvaluateModule instance, EvaluateModel model) {
    return Preconditions.checkNotNull(instance.provideEvaluateModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
