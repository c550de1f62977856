/*
 * Yields the product-details Model on each get(). It obtains a ServiceProductDetailsActivityModel
 * from the Provider, hands it to the module, and null-checks what comes back. Since the module
 * returns its argument untouched, the result is exactly the Provider's object. The factory stores
 * only the module and Provider, so repeated calls repeat the Provider lookup. The static proxy
 * does the step for a caller holding a model.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ServiceProductDetailsActivityContract;
import com.brisario.brisario.mvp.model.ServiceProductDetailsActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceProductDetailsActivityModule_ProvideServiceProductDetailsActivityModelFactory implements Factory<ServiceProductDetailsActivityContract.Model> {
  private final ServiceProductDetailsActivityModule module;

  private final Provider<ServiceProductDetailsActivityModel> modelProvider;

  public ServiceProductDetailsActivityModule_ProvideServiceProductDetailsActivityModelFactory(
      ServiceProductDetailsActivityModule module,
      Provider<ServiceProductDetailsActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ServiceProductDetailsActivityContract.Model get() {
    // The Provider call runs before the module call; if it yields null, the module passes that
    // null through and this check throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideServiceProductDetailsActivityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceProductDetailsActivityModule_ProvideServiceProductDetailsActivityModelFactory create(
      ServiceProductDetailsActivityModule module,
      Provider<ServiceProductDetailsActivityModel> modelProvider) {
    return new ServiceProductDetailsActivityModule_ProvideServiceProductDetailsActivityModelFactory(
        module, modelProvider);
  }

  /**
   * Lets code with a module and a ready model bind it directly, with the same non-null rule as
   * get().
   */
  public static ServiceProductDetailsActivityContract.Model proxyProvideServiceProductDetailsActivityModel(
      ServiceProductDetailsActivityModule instance, ServiceProductDetailsActivityModel model) {
    return Preconditions.checkNotNull(
        instance.provideServiceProductDetailsActivityModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
