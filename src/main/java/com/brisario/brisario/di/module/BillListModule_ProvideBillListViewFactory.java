/*
 * Gives out the BillListContract.View stored in a BillListModule, asking provideBillListView for
 * it on every get().
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.BillListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillListModule_ProvideBillListViewFactory implements Factory<BillListContract.View> {
  private final BillListModule module;

  public BillListModule_ProvideBillListViewFactory(BillListModule module) {
    this.module = module;
  }

  @Override
  public BillListContract.View get() {
    // checkNotNull passes a non-null view through unchanged. A null view causes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideBillListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BillListModule_ProvideBillListViewFactory create(BillListModule module) {
    return new BillListModule_ProvideBillListViewFactory(module);
  }

  /**
   * Static counterpart of get() that takes the module instance directly.
   */
  public static BillListContract.View proxyProvideBillListView(BillListModule instance) {
    return Preconditions.checkNotNull(instance.provideBillListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
