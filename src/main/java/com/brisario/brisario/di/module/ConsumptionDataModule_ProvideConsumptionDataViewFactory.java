/*
 * Passes Dagger the View stored in a ConsumptionDataModule, through get() or the static proxy, and
 * fails when that View is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ConsumptionDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsumptionDataModule_ProvideConsumptionDataViewFactory implements Factory<ConsumptionDataContract.View> {
  private final ConsumptionDataModule module;

  public ConsumptionDataModule_ProvideConsumptionDataViewFactory(
      ConsumptionDataModule module) {
    this.module = module;
  }

  @Override
  public ConsumptionDataContract.View get() {
    // The module is asked again on each call; a null view given to its constructor makes this
    // throw a NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(
        module.provideConsumptionDataView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConsumptionDataModule_ProvideConsumptionDataViewFactory create(
      ConsumptionDataModule module) {
    return new ConsumptionDataModule_ProvideConsumptionDataViewFactory(module);
  }

  public static ConsumptionDataContract.View proxyProvideConsumptionDataView(
      ConsumptionDataModule instance) {
    // Runs the same call and check on a caller-supplied module, without creating a factory
    // instance.
    return Preconditions.checkNotNull(
        instance.provideConsumptionDataView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
