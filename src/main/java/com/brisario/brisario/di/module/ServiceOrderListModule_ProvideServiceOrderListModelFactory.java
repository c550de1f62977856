/*
 * Builds the list Model each time get() runs. It takes a ServiceOrderListModel from the Provider,
 * routes it through the module's provide method, and refuses null. Nothing is cached here, so two
 * get() calls mean two Provider queries. The static proxy covers callers holding a model already.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ServiceOrderListContract;
import com.brisario.brisario.mvp.model.ServiceOrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceOrderListModule_ProvideServiceOrderListModelFactory implements Factory<ServiceOrderListContract.Model> {
  private final ServiceOrderListModule module;

  private final Provider<ServiceOrderListModel> modelProvider;

  public ServiceOrderListModule_ProvideServiceOrderListModelFactory(
      ServiceOrderListModule module, Provider<ServiceOrderListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ServiceOrderListContract.Model get() {
    // The module hands back the Provider's object itself, so the returned Model is identical to
    // modelProvider.get(); a null there throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideServiceOrderListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceOrderListModule_ProvideServiceOrderListModelFactory create(
      ServiceOrderListModule module, Provider<ServiceOrderListModel> modelProvider) {
    return new ServiceOrderListModule_ProvideServiceOrderListModelFactory(module, modelProvider);
  }

  /**
   * Same null-checked step as get(), but the model is passed in directly instead of being drawn
   * from a Provider.
   */
  public static ServiceOrderListContract.Model proxyProvideServiceOrderListModel(
      ServiceOrderListModule instance, ServiceOrderListModel model) {
    return Preconditions.checkNotNull(
        instance.provideServiceOrderListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
