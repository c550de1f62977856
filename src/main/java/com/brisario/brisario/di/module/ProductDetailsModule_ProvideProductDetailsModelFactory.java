/*
 * Produces ProductDetailsContract.Model for Dagger: get asks modelProvider for a
 * ProductDetailsModel, routes it through the module's provideProductDetailsModel, and rejects a
 * null result.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ProductDetailsContract;
import com.brisario.brisario.mvp.model.ProductDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailsModule_ProvideProductDetailsModelFactory implements Factory<ProductDetailsContract.Model> {
  private final ProductDetailsModule module;

  /**
   * Supplies the concrete model; it is read lazily, on each get, not when the factory is built.
   */
  private final Provider<ProductDetailsModel> modelProvider;

  public ProductDetailsModule_ProvideProductDetailsModelFactory(ProductDetailsModule module,
      Provider<ProductDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Every call goes back to modelProvider, so whether the model is shared depends on that
   * provider.
   */
  @Override
  public ProductDetailsContract.Model get() {
    return proxyProvideProductDetailsModel(module, modelProvider.get());
  }

  public static ProductDetailsModule_ProvideProductDetailsModelFactory create(ProductDetailsModule module,
      Provider<ProductDetailsModel> modelProvider) {
    return new ProductDetailsModule_ProvideProductDetailsModelFactory(module, modelProvider);
  }

  /**
   * Static form usable without a factory; the shown module returns its argument unchanged, so a
   * null model makes the check below throw NullPointerException with its message.
   */
  public static ProductDetailsContract.Model proxyProvideProductDetailsModel(ProductDetailsModule instance,
      ProductDetailsModel model) {
    return Preconditions.checkNotNull(
        instance.provideProductDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
