/*
 * Supplies the PromoteContract.Model binding by pulling a PromoteModel from its provider and
 * handing it to PromoteModule.providePromoteModel. Each get call resolves the provider again. A
 * null result from the module raises NullPointerException, and the static proxy does the same for
 * a model the caller already has.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.PromoteContract;
import com.brisario.brisario.mvp.model.PromoteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoteModule_ProvidePromoteModelFactory implements Factory<PromoteContract.Model> {
  private final PromoteModule module;

  /**
   * Read on every get call. Any reuse of one model instance comes from this provider, not from
   * this class.
   */
  private final Provider<PromoteModel> modelProvider;

  public PromoteModule_ProvidePromoteModelFactory(
      PromoteModule module, Provider<PromoteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PromoteContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePromoteModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PromoteModule_ProvidePromoteModelFactory create(
      PromoteModule module, Provider<PromoteModel> modelProvider) {
    return new PromoteModule_ProvidePromoteModelFactory(module, modelProvider);
  }

  /**
   * Same as get but skips the provider by taking the model as an argument.
   */
  public static PromoteContract.Model proxyProvidePromoteModel(
      PromoteModule instance, PromoteModel model) {
    return Preconditions.checkNotNull(
        instance.providePromoteModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
