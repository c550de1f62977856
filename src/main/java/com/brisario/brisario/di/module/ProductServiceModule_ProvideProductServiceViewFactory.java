/*
 * Supplies the ProductServiceContract.View binding by returning whatever
 * ProductServiceModule.provideProductServiceView gives back. A null result is rejected. The
 * factory has no other dependencies.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ProductServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductServiceModule_ProvideProductServiceViewFactory implements Factory<ProductServiceContract.View> {
  private final ProductServiceModule module;

  public ProductServiceModule_ProvideProductServiceViewFactory(ProductServiceModule module) {
    this.module = module;
  }

  @Override
  public ProductServiceContract.View get() {
    // Calls the module each time with no caching here, and throws NullPointerException with the
    // message if the view is null.
    return Preconditions.checkNotNull(
        module.provideProductServiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductServiceModule_ProvideProductServiceViewFactory create(ProductServiceModule module) {
    return new ProductServiceModule_ProvideProductServiceViewFactory(module);
  }

  /**
   * Static form of get for callers that hold a module instance but no factory, with the same null
   * check.
   */
  public static ProductServiceContract.View proxyProvideProductServiceView(
      ProductServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProductServiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
