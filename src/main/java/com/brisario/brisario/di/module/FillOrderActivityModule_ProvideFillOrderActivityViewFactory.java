/*
 * Makes FillOrderActivityModule's stored View available as FillOrderActivityContract.View, either
 * via get() on the module held since construction or via the static proxy on any given module.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.FillOrderActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FillOrderActivityModule_ProvideFillOrderActivityViewFactory implements Factory<FillOrderActivityContract.View> {
  private final FillOrderActivityModule module;

  public FillOrderActivityModule_ProvideFillOrderActivityViewFactory(
      FillOrderActivityModule module) {
    this.module = module;
  }

  @Override
  public FillOrderActivityContract.View get() {
    // Throws NullPointerException with this message when the module was built with a null view,
    // and otherwise returns the same View object on every call.
    return Preconditions.checkNotNull(module.provideFillOrderActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FillOrderActivityModule_ProvideFillOrderActivityViewFactory create(
      FillOrderActivityModule module) {
    return new FillOrderActivityModule_ProvideFillOrderActivityViewFactory(module);
  }

  public static FillOrderActivityContract.View proxyProvideFillOrderActivityView(
      FillOrderActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideFillOrderActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
