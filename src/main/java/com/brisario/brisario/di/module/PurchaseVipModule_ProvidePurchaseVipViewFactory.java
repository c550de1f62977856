/*
 * Supplies the PurchaseVipContract.View binding by delegating to
 * PurchaseVipModule.providePurchaseVipView. A null view throws NullPointerException. The static
 * proxy does the same for a caller-supplied module.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.PurchaseVipContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseVipModule_ProvidePurchaseVipViewFactory implements Factory<PurchaseVipContract.View> {
  private final PurchaseVipModule module;

  public PurchaseVipModule_ProvidePurchaseVipViewFactory(PurchaseVipModule module) {
    this.module = module;
  }

  @Override
  public PurchaseVipContract.View get() {
    // The module is asked on every call; it hands back the view stored at its construction.
    return Preconditions.checkNotNull(
        module.providePurchaseVipView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseVipModule_ProvidePurchaseVipViewFactory create(PurchaseVipModule module) {
    return new PurchaseVipModule_ProvidePurchaseVipViewFactory(module);
  }

  /**
   * Static equivalent of get for code that has a module but no factory.
   */
  public static PurchaseVipContract.View proxyProvidePurchaseVipView(PurchaseVipModule instance) {
    return Preconditions.checkNotNull(
        instance.providePurchaseVipView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
