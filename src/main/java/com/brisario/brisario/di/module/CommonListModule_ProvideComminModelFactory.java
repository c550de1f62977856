/*
 * Produces CommonListContract.Model for Dagger: it takes a CommonListModel from modelProvider,
 * hands it to the module's provideComminModel() and rejects a null result. create() builds the
 * factory from a module and a provider. The static proxy serves callers that already have a model.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.CommonListContract;
import com.brisario.brisario.mvp.model.CommonListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonListModule_ProvideComminModelFactory implements Factory<CommonListContract.Model> {
  private final CommonListModule module;

  /**
   * Consulted once on every get(); this factory stores no model between calls.
   */
  private final Provider<CommonListModel> modelProvider;

  public CommonListModule_ProvideComminModelFactory(
      CommonListModule module, Provider<CommonListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonListContract.Model get() {
    // The provider runs before the module method, so any exception it throws leaves get() before
    // the null check.
    return Preconditions.checkNotNull(
        module.provideComminModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonListModule_ProvideComminModelFactory create(
      CommonListModule module, Provider<CommonListModel> modelProvider) {
    return new CommonListModule_ProvideComminModelFactory(module, modelProvider);
  }

  public static CommonListContract.Model proxyProvideComminModel(
      CommonListModule instance, CommonListModel model) {
    // Works on the model given as an argument instead of a provider, with the same null check as
    // get().
    return Preconditions.checkNotNull(
        instance.provideComminModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
