/*
 * Supplies WithdrawContract.View by reading the view stored in the module on every get call. The
 * static proxy does the same for any module instance, and create just wraps a module.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.WithdrawContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawModule_ProvideWithdrawViewFactory
    implements Factory<WithdrawContract.View> {
  private final WithdrawModule module;

  public WithdrawModule_ProvideWithdrawViewFactory(WithdrawModule module) {
    this.module = module;
  }

  @Override
  public WithdrawContract.View get() {
    // A module built with a null view makes this throw a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideWithdrawView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WithdrawModule_ProvideWithdrawViewFactory create(WithdrawModule module) {
    return new WithdrawModule_ProvideWithdrawViewFactory(module);
  }

  /** Proxies {@link WithdrawModule#provideWithdrawView()}. */
  public static WithdrawContract.View proxyProvideWithdrawView(WithdrawModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWithdrawView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
