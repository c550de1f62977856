/*
 * Produces the details Model on demand. get() pulls a ServiceOrderDetailsModel from the Provider,
 * passes it through the module, and rejects a null result. The factory keeps no cache, so each
 * get() queries the Provider and module again. The static proxy does the same step for a caller
 * that already holds both the module and the model.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ServiceOrderDetailsContract;
import com.brisario.brisario.mvp.model.ServiceOrderDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceOrderDetailsModule_ProvideServiceOrderDetailsModelFactory implements Factory<ServiceOrderDetailsContract.Model> {
  private final ServiceOrderDetailsModule module;

  private final Provider<ServiceOrderDetailsModel> modelProvider;

  public ServiceOrderDetailsModule_ProvideServiceOrderDetailsModelFactory(
      ServiceOrderDetailsModule module, Provider<ServiceOrderDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ServiceOrderDetailsContract.Model get() {
    // The Provider is queried first, then the module. Because the module returns its argument
    // unchanged, a null from the Provider also ends here as a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideServiceOrderDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceOrderDetailsModule_ProvideServiceOrderDetailsModelFactory create(
      ServiceOrderDetailsModule module, Provider<ServiceOrderDetailsModel> modelProvider) {
    return new ServiceOrderDetailsModule_ProvideServiceOrderDetailsModelFactory(
        module, modelProvider);
  }

  /**
   * Skips the Provider: for example, a caller with a ready model gets that same object back, or a
   * NullPointerException if it was null.
   */
  public static ServiceOrderDetailsContract.Model proxyProvideServiceOrderDetailsModel(
      ServiceOrderDetailsModule instance, ServiceOrderDetailsModel model) {
    return Preconditions.checkNotNull(
        instance.provideServiceOrderDetailsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
