/*
 * Exposes the ProductListActivityContract.View held by a ProductListActivityModule as a Dagger
 * factory, applying the non-null rule of every @Provides binding here.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ProductListActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductListActivityModule_ProvideProductListActivityViewFactory implements Factory<ProductListActivityContract.View> {
  /**
   * The only state; the view is read from the module on each get, not captured at construction.
   */
  private final ProductListActivityModule module;

  public ProductListActivityModule_ProvideProductListActivityViewFactory(ProductListActivityModule module) {
    this.module = module;
  }

  /**
   * Routed through the static proxy so both entry points apply the same null check.
   */
  @Override
  public ProductListActivityContract.View get() {
    return proxyProvideProductListActivityView(module);
  }

  public static ProductListActivityModule_ProvideProductListActivityViewFactory create(
      ProductListActivityModule module) {
    return new ProductListActivityModule_ProvideProductListActivityViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module was constructed with a null
   * view, since the binding is not declared nullable.
   */
  public static ProductListActivityContract.View proxyProvideProductListActivityView(
      ProductListActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProductListActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
