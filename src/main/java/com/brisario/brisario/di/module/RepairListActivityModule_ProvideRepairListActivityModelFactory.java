/*
 * Supplies the RepairListActivityContract.Model binding by taking a RepairListActivityModel from
 * its provider and passing it through RepairListActivityModule.provideRepairListActivityModel. The
 * provider is consulted anew on each get call. A null result throws NullPointerException carrying
 * the stated message. The static proxy method gives the same null-checked result for a model the
 * caller supplies directly.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.RepairListActivityContract;
import com.brisario.brisario.mvp.model.RepairListActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepairListActivityModule_ProvideRepairListActivityModelFactory implements Factory<RepairListActivityContract.Model> {
  private final RepairListActivityModule module;

  /**
   * Read on every get call, so any sharing of a single model instance is governed by this
   * provider, not by this class.
   */
  private final Provider<RepairListActivityModel> modelProvider;

  public RepairListActivityModule_ProvideRepairListActivityModelFactory(
      RepairListActivityModule module, Provider<RepairListActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RepairListActivityContract.Model get() {
    // The model is resolved before the module runs; checkNotNull then rejects a null return.
    return Preconditions.checkNotNull(
        module.provideRepairListActivityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepairListActivityModule_ProvideRepairListActivityModelFactory create(
      RepairListActivityModule module, Provider<RepairListActivityModel> modelProvider) {
    return new RepairListActivityModule_ProvideRepairListActivityModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider by accepting the model as a parameter, with the same null check as get.
   */
  public static RepairListActivityContract.Model proxyProvideRepairListActivityModel(
      RepairListActivityModule instance, RepairListActivityModel model) {
    return Preconditions.checkNotNull(
        instance.provideRepairListActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
