/*
 * Supplies the EnterpriseListContract.View binding by asking EnterpriseListModule for its view on
 * each get() and on each proxyProvideEnterpriseListView call, failing fast when that view is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.EnterpriseListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterpriseListModule_ProvideEnterpriseListViewFactory implements Factory<EnterpriseListContract.View> {
  private final EnterpriseListModule module;

  public EnterpriseListModule_ProvideEnterpriseListViewFactory(EnterpriseListModule module) {
    this.module = module;
  }

  @Override
  public EnterpriseListContract.View get() {
    // A module built with a null view ends here with a NullPointerException carrying this message,
    // so a null View never reaches the caller.
    return Preconditions.checkNotNull(module.provideEnterpriseListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnterpriseListModule_ProvideEnterpriseListViewFactory create(
      EnterpriseListModule module) {
    return new EnterpriseListModule_ProvideEnterpriseListViewFactory(module);
  }

  public static EnterpriseListContract.View proxyProvideEnterpriseListView(
      EnterpriseListModule instance) {
    return Preconditions.checkNotNull(instance.provideEnterpriseListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
