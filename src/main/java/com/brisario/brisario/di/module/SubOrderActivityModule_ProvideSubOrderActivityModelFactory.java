/*
 * Supplies SubOrderActivityContract.Model: get() obtains a SubOrderActivityModel from
 * modelProvider and passes it through provideSubOrderActivityModel, failing on null. create()
 * pairs a module with a provider, while proxyProvideSubOrderActivityModel takes an already built
 * model and runs only the module call and the check.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.SubOrderActivityContract;
import com.brisario.brisario.mvp.model.SubOrderActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubOrderActivityModule_ProvideSubOrderActivityModelFactory implements Factory<SubOrderActivityContract.Model> {
  private final SubOrderActivityModule module;

  /**
   * Queried once per get(); the factory holds no instance, so sharing one model depends on this
   * provider.
   */
  private final Provider<SubOrderActivityModel> modelProvider;

  public SubOrderActivityModule_ProvideSubOrderActivityModelFactory(
      SubOrderActivityModule module, Provider<SubOrderActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubOrderActivityContract.Model get() {
    // A null from the module ends in a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSubOrderActivityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubOrderActivityModule_ProvideSubOrderActivityModelFactory create(
      SubOrderActivityModule module, Provider<SubOrderActivityModel> modelProvider) {
    return new SubOrderActivityModule_ProvideSubOrderActivityModelFactory(module, modelProvider);
  }

  public static SubOrderActivityContract.Model proxyProvideSubOrderActivityModel(
      SubOrderActivityModule instance, SubOrderActivityModel model) {
    return Preconditions.checkNotNull(
        instance.provideSubOrderActivityModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
