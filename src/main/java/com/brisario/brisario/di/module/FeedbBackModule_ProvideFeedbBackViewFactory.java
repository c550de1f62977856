/*
 * Exposes FeedbBackModule's stored View as FeedbBackContract.View through get() or the static
 * proxy, throwing NullPointerException instead of returning null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.FeedbBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbBackModule_ProvideFeedbBackViewFactory implements Factory<FeedbBackContract.View> {
  private final FeedbBackModule module;

  /**
   * No checks are made here: a null module is stored and only fails when get() dereferences it.
   */
  public FeedbBackModule_ProvideFeedbBackViewFactory(FeedbBackModule module) {
    this.module = module;
  }

  @Override
  public FeedbBackContract.View get() {
    // For example, a module constructed with a null view makes this line throw on the first get().
    return Preconditions.checkNotNull(module.provideFeedbBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedbBackModule_ProvideFeedbBackViewFactory create(FeedbBackModule module) {
    return new FeedbBackModule_ProvideFeedbBackViewFactory(module);
  }

  public static FeedbBackContract.View proxyProvideFeedbBackView(FeedbBackModule instance) {
    return Preconditions.checkNotNull(instance.provideFeedbBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
