/*
 * Lets Dagger fetch the ProductDetailsContract.View held by a ProductDetailsModule, failing with
 * NullPointerException rather than handing out null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ProductDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailsModule_ProvideProductDetailsViewFactory implements Factory<ProductDetailsContract.View> {
  private final ProductDetailsModule module;

  public ProductDetailsModule_ProvideProductDetailsViewFactory(ProductDetailsModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static proxy, keeping one code path for the null check.
   */
  @Override
  public ProductDetailsContract.View get() {
    return proxyProvideProductDetailsView(module);
  }

  public static ProductDetailsModule_ProvideProductDetailsViewFactory create(ProductDetailsModule module) {
    return new ProductDetailsModule_ProvideProductDetailsViewFactory(module);
  }

  /**
   * A module constructed with a null view makes this throw with the message below, surfacing the
   * mistake when the presenter is first built.
   */
  public static ProductDetailsContract.View proxyProvideProductDetailsView(ProductDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProductDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
