package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.StartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns whatever StartModule.provideStartView yields, rejecting null. create() and the proxy
 * method cover factory creation and direct module calls.
 */
public final class StartModule_ProvideStartViewFactory implements Factory<StartContract.View> {
  private final StartModule module;

  public StartModule_ProvideStartViewFactory(StartModule module) {
    this.module = module;
  }

  @Override
  public StartContract.View get() {
    // The module is asked again on every call, and any null answer throws here.
    return Preconditions.checkNotNull(
        module.provideStartView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StartModule_ProvideStartViewFactory create(StartModule module) {
    return new StartModule_ProvideStartViewFactory(module);
  }

  public static StartContract.View proxyProvideStartView(StartModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStartView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
