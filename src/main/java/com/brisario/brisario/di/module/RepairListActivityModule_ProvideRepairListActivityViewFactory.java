/*
 * Supplies the RepairListActivityContract.View binding by delegating to
 * RepairListActivityModule.provideRepairListActivityView. A null view throws NullPointerException
 * with the stated message. The static proxy offers the same result for a caller-supplied module.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.RepairListActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepairListActivityModule_ProvideRepairListActivityViewFactory implements Factory<RepairListActivityContract.View> {
  private final RepairListActivityModule module;

  public RepairListActivityModule_ProvideRepairListActivityViewFactory(
      RepairListActivityModule module) {
    this.module = module;
  }

  @Override
  public RepairListActivityContract.View get() {
    // No caching here; the module is asked on every call and returns the view stored at its
    // construction.
    return Preconditions.checkNotNull(
        module.provideRepairListActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepairListActivityModule_ProvideRepairListActivityViewFactory create(
      RepairListActivityModule module) {
    return new RepairListActivityModule_ProvideRepairListActivityViewFactory(module);
  }

  /**
   * Static counterpart of get for code that holds a module instance but no factory.
   */
  public static RepairListActivityContract.View proxyProvideRepairListActivityView(
      RepairListActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRepairListActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
