/*
 * Supplies VipServiceContract.View by asking the stored module for the view it was built with, on
 * every get call. create wraps a module, and the static proxy reads the view from any module
 * instance directly. The module constructor accepts a null view, so that case surfaces here
 * instead.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.VipServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipServiceModule_ProvideVipServiceViewFactory
    implements Factory<VipServiceContract.View> {
  private final VipServiceModule module;

  public VipServiceModule_ProvideVipServiceViewFactory(VipServiceModule module) {
    this.module = module;
  }

  @Override
  public VipServiceContract.View get() {
    // A module holding a null view makes this throw a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideVipServiceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VipServiceModule_ProvideVipServiceViewFactory create(VipServiceModule module) {
    return new VipServiceModule_ProvideVipServiceViewFactory(module);
  }

  /** Proxies {@link VipServiceModule#provideVipServiceView()}. */
  public static VipServiceContract.View proxyProvideVipServiceView(VipServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVipServiceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
