/*
 * Supplies SubOrderActivityContract.View by asking SubOrderActivityModule for the view it was
 * constructed with and rejecting null; create() and the static proxy both need only the module.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.SubOrderActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubOrderActivityModule_ProvideSubOrderActivityViewFactory implements Factory<SubOrderActivityContract.View> {
  private final SubOrderActivityModule module;

  public SubOrderActivityModule_ProvideSubOrderActivityViewFactory(SubOrderActivityModule module) {
    this.module = module;
  }

  @Override
  public SubOrderActivityContract.View get() {
    // Each call repeats the module lookup; if the module was built with a null view, the
    // NullPointerException is raised here.
    return Preconditions.checkNotNull(
        module.provideSubOrderActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubOrderActivityModule_ProvideSubOrderActivityViewFactory create(
      SubOrderActivityModule module) {
    return new SubOrderActivityModule_ProvideSubOrderActivityViewFactory(module);
  }

  public static SubOrderActivityContract.View proxyProvideSubOrderActivityView(
      SubOrderActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSubOrderActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
