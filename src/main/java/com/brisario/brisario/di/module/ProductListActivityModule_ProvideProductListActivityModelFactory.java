/*
 * Supplies ProductListActivityContract.Model for Dagger: get takes a ProductListActivityModel from
 * modelProvider, passes it to the module's provideProductListActivityModel, and throws if that
 * returns null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ProductListActivityContract;
import com.brisario.brisario.mvp.model.ProductListActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductListActivityModule_ProvideProductListActivityModelFactory implements Factory<ProductListActivityContract.Model> {
  private final ProductListActivityModule module;

  /**
   * Source of the concrete model, consulted lazily on each get rather than when the factory is
   * constructed.
   */
  private final Provider<ProductListActivityModel> modelProvider;

  public ProductListActivityModule_ProvideProductListActivityModelFactory(ProductListActivityModule module,
      Provider<ProductListActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * No caching in this factory; each call goes to modelProvider again, so reuse of one model
   * depends on how the component wrapped that provider.
   */
  @Override
  public ProductListActivityContract.Model get() {
    return proxyProvideProductListActivityModel(module, modelProvider.get());
  }

  public static ProductListActivityModule_ProvideProductListActivityModelFactory create(
      ProductListActivityModule module, Provider<ProductListActivityModel> modelProvider) {
    return new ProductListActivityModule_ProvideProductListActivityModelFactory(module, modelProvider);
  }

  /**
   * Static entry shared by get and direct callers; with the shown module the model is returned
   * unchanged, so a null model makes the check below throw NullPointerException.
   */
  public static ProductListActivityContract.Model proxyProvideProductListActivityModel(
      ProductListActivityModule instance, ProductListActivityModel model) {
    return Preconditions.checkNotNull(
        instance.provideProductListActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
