/*
 * Supplies WithdrawContract.Model by taking a WithdrawModel from the stored Provider and handing
 * it to the module's provide method, which returns the same object as the interface. create pairs
 * a module with a provider, and get repeats this on each call. The static proxy performs the same
 * step for a module and model the caller already has.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.WithdrawContract;
import com.brisario.brisario.mvp.model.WithdrawModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawModule_ProvideWithdrawModelFactory
    implements Factory<WithdrawContract.Model> {
  private final WithdrawModule module;

  private final Provider<WithdrawModel> modelProvider;

  public WithdrawModule_ProvideWithdrawModelFactory(
      WithdrawModule module, Provider<WithdrawModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WithdrawContract.Model get() {
    // A null from the module makes checkNotNull throw a NullPointerException with this message,
    // keeping null out of a non-@Nullable binding.
    return Preconditions.checkNotNull(
        module.provideWithdrawModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WithdrawModule_ProvideWithdrawModelFactory create(
      WithdrawModule module, Provider<WithdrawModel> modelProvider) {
    return new WithdrawModule_ProvideWithdrawModelFactory(module, modelProvider);
  }

  /** Proxies {@link WithdrawModule#provideWithdrawModel(WithdrawModel)}. */
  public static WithdrawContract.Model proxyProvideWithdrawModel(
      WithdrawModule instance, WithdrawModel model) {
    return Preconditions.checkNotNull(
        instance.provideWithdrawModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
