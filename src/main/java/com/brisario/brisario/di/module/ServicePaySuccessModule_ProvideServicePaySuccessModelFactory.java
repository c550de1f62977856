/*
 * Supplies the pay-success Model per get() call. The ServicePaySuccessModel comes from the
 * Provider and passes through the module, which returns it as is, and the result is null-checked.
 * No instance is retained, so every call asks the Provider anew. The static proxy serves callers
 * that already own a model.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ServicePaySuccessContract;
import com.brisario.brisario.mvp.model.ServicePaySuccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicePaySuccessModule_ProvideServicePaySuccessModelFactory implements Factory<ServicePaySuccessContract.Model> {
  private final ServicePaySuccessModule module;

  private final Provider<ServicePaySuccessModel> modelProvider;

  public ServicePaySuccessModule_ProvideServicePaySuccessModelFactory(
      ServicePaySuccessModule module, Provider<ServicePaySuccessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ServicePaySuccessContract.Model get() {
    // A null from the Provider flows straight through the module and triggers a
    // NullPointerException with this message, never a null Model.
    return Preconditions.checkNotNull(
        module.provideServicePaySuccessModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServicePaySuccessModule_ProvideServicePaySuccessModelFactory create(
      ServicePaySuccessModule module, Provider<ServicePaySuccessModel> modelProvider) {
    return new ServicePaySuccessModule_ProvideServicePaySuccessModelFactory(module, modelProvider);
  }

  /**
   * Works without a Provider: the given model is returned as the contract Model, or the method
   * throws if it is null.
   */
  public static ServicePaySuccessContract.Model proxyProvideServicePaySuccessModel(
      ServicePaySuccessModule instance, ServicePaySuccessModel model) {
    return Preconditions.checkNotNull(
        instance.provideServicePaySuccessModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
