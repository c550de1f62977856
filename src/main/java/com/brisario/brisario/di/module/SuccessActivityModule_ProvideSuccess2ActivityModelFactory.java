/*
 * Supplies SuccessActivityContract.Model: get() fetches a SuccessActivityModel from modelProvider
 * and passes it through provideSuccess2ActivityModel, refusing null. create() joins a module and a
 * provider, and proxyProvideSuccess2ActivityModel applies the same call and check to a model
 * supplied directly.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.SuccessActivityContract;
import com.brisario.brisario.mvp.model.SuccessActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuccessActivityModule_ProvideSuccess2ActivityModelFactory implements Factory<SuccessActivityContract.Model> {
  private final SuccessActivityModule module;

  /**
   * Asked on every get(); since nothing is stored here, sharing one model depends on this
   * provider.
   */
  private final Provider<SuccessActivityModel> modelProvider;

  public SuccessActivityModule_ProvideSuccess2ActivityModelFactory(
      SuccessActivityModule module, Provider<SuccessActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SuccessActivityContract.Model get() {
    // The module returning null makes this throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSuccess2ActivityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuccessActivityModule_ProvideSuccess2ActivityModelFactory create(
      SuccessActivityModule module, Provider<SuccessActivityModel> modelProvider) {
    return new SuccessActivityModule_ProvideSuccess2ActivityModelFactory(module, modelProvider);
  }

  public static SuccessActivityContract.Model proxyProvideSuccess2ActivityModel(
      SuccessActivityModule instance, SuccessActivityModel model) {
    return Preconditions.checkNotNull(
        instance.provideSuccess2ActivityModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
