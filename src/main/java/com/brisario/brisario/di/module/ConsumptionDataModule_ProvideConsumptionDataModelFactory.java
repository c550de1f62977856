/*
 * Yields ConsumptionDataContract.Model for Dagger: it obtains a ConsumptionDataModel from
 * modelProvider, passes it to the module's provideConsumptionDataModel() and rejects a null
 * result. create() builds the factory from a module and a provider. The static proxy is for
 * callers that already hold a model.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.ConsumptionDataContract;
import com.brisario.brisario.mvp.model.ConsumptionDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsumptionDataModule_ProvideConsumptionDataModelFactory implements Factory<ConsumptionDataContract.Model> {
  private final ConsumptionDataModule module;

  /**
   * Asked for a fresh model on every get(); this factory keeps nothing between calls.
   */
  private final Provider<ConsumptionDataModel> modelProvider;

  public ConsumptionDataModule_ProvideConsumptionDataModelFactory(
      ConsumptionDataModule module, Provider<ConsumptionDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConsumptionDataContract.Model get() {
    // The provider is called before the module method, so an exception while building the model
    // leaves get() before the null check.
    return Preconditions.checkNotNull(
        module.provideConsumptionDataModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConsumptionDataModule_ProvideConsumptionDataModelFactory create(
      ConsumptionDataModule module, Provider<ConsumptionDataModel> modelProvider) {
    return new ConsumptionDataModule_ProvideConsumptionDataModelFactory(module, modelProvider);
  }

  public static ConsumptionDataContract.Model proxyProvideConsumptionDataModel(
      ConsumptionDataModule instance, ConsumptionDataModel model) {
    // Uses the model passed in rather than a provider and applies the same null check as get().
    return Preconditions.checkNotNull(
        instance.provideConsumptionDataModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
