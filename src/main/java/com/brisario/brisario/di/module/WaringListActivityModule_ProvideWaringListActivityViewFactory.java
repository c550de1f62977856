/*
 * Supplies WaringListActivityContract.View by asking the stored module for the view it was
 * constructed with, each time get runs. create wraps a module, and the static proxy reads the view
 * from any given module instance. Nothing is cached here, so every call reaches the module.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.WaringListActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaringListActivityModule_ProvideWaringListActivityViewFactory
    implements Factory<WaringListActivityContract.View> {
  private final WaringListActivityModule module;

  public WaringListActivityModule_ProvideWaringListActivityViewFactory(
      WaringListActivityModule module) {
    this.module = module;
  }

  @Override
  public WaringListActivityContract.View get() {
    // The module constructor accepts null, so a missing view only surfaces here as a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideWaringListActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WaringListActivityModule_ProvideWaringListActivityViewFactory create(
      WaringListActivityModule module) {
    return new WaringListActivityModule_ProvideWaringListActivityViewFactory(module);
  }

  /** Proxies {@link WaringListActivityModule#provideWaringListActivityView()}. */
  public static WaringListActivityContract.View proxyProvideWaringListActivityView(
      WaringListActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWaringListActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
