/*
 * Gives Dagger the View stored in a CommodityDetailsModule: get() and the static proxy both call
 * providecommodityDetailsView() and reject null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.CommodityDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommodityDetailsModule_ProvidecommodityDetailsViewFactory implements Factory<CommodityDetailsContract.View> {
  private final CommodityDetailsModule module;

  public CommodityDetailsModule_ProvidecommodityDetailsViewFactory(CommodityDetailsModule module) {
    this.module = module;
  }

  @Override
  public CommodityDetailsContract.View get() {
    // Nothing is held between calls; when the module was built with a null view, checkNotNull
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providecommodityDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommodityDetailsModule_ProvidecommodityDetailsViewFactory create(CommodityDetailsModule module) {
    return new CommodityDetailsModule_ProvidecommodityDetailsViewFactory(module);
  }

  /**
   * Performs the same call and null check on a module supplied by the caller, with no factory
   * instance.
   */
  public static CommodityDetailsContract.View proxyProvidecommodityDetailsView(
      CommodityDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.providecommodityDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
