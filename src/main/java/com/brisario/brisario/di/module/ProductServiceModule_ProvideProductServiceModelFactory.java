/*
 * Supplies the ProductServiceContract.Model binding by asking a ProductServiceModel provider for
 * an instance and passing it through ProductServiceModule.provideProductServiceModel. The get path
 * resolves that dependency on every call. The static proxy method lets a caller that already holds
 * a model skip the provider. Both paths reject a null result.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ProductServiceContract;
import com.brisario.brisario.mvp.model.ProductServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductServiceModule_ProvideProductServiceModelFactory implements Factory<ProductServiceContract.Model> {
  private final ProductServiceModule module;

  /**
   * Consulted on each get call, so whether the same model comes back each time depends on the
   * provider passed in here.
   */
  private final Provider<ProductServiceModel> modelProvider;

  public ProductServiceModule_ProvideProductServiceModelFactory(
      ProductServiceModule module, Provider<ProductServiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductServiceContract.Model get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(
        module.provideProductServiceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductServiceModule_ProvideProductServiceModelFactory create(
      ProductServiceModule module, Provider<ProductServiceModel> modelProvider) {
    return new ProductServiceModule_ProvideProductServiceModelFactory(module, modelProvider);
  }

  /**
   * Applies the same null check as get, but takes the model directly instead of resolving it
   * through a provider.
   */
  public static ProductServiceContract.Model proxyProvideProductServiceModel(
      ProductServiceModule instance, ProductServiceModel model) {
    return Preconditions.checkNotNull(
        instance.provideProductServiceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
