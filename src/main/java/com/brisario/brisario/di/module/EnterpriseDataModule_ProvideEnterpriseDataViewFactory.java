/*
 * Adapts EnterpriseDataModule's View method to Dagger's Factory, handing out the View stored in
 * the module after a null check.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.EnterpriseDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterpriseDataModule_ProvideEnterpriseDataViewFactory
    implements Factory<EnterpriseDataContract.View> {
  private final EnterpriseDataModule module;

  public EnterpriseDataModule_ProvideEnterpriseDataViewFactory(EnterpriseDataModule module) {
    this.module = module;
  }

  @Override
  public EnterpriseDataContract.View get() {
    // If the module was built with a null View, this throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideEnterpriseDataView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnterpriseDataModule_ProvideEnterpriseDataViewFactory create(
      EnterpriseDataModule module) {
    return new EnterpriseDataModule_ProvideEnterpriseDataViewFactory(module);
  }

  /**
   * Static route to the same checked lookup, given a module instance.
   */
  public static EnterpriseDataContract.View proxyProvideEnterpriseDataView(
      EnterpriseDataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEnterpriseDataView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
