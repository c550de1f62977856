/*
 * Builds EnterpriseDataContract.Model instances. Its get() takes an EnterpriseDataModel from the
 * held provider and hands it to EnterpriseDataModule, which returns it unchanged; it throws if the
 * result is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.EnterpriseDataContract;
import com.brisario.brisario.mvp.model.EnterpriseDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterpriseDataModule_ProvideEnterpriseDataModelFactory
    implements Factory<EnterpriseDataContract.Model> {
  private final EnterpriseDataModule module;

  /**
   * Read on every get(), since this factory keeps no model of its own.
   */
  private final Provider<EnterpriseDataModel> modelProvider;

  public EnterpriseDataModule_ProvideEnterpriseDataModelFactory(
      EnterpriseDataModule module, Provider<EnterpriseDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnterpriseDataContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideEnterpriseDataModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a factory; equivalent to the public constructor.
   */
  public static EnterpriseDataModule_ProvideEnterpriseDataModelFactory create(
      EnterpriseDataModule module, Provider<EnterpriseDataModel> modelProvider) {
    return new EnterpriseDataModule_ProvideEnterpriseDataModelFactory(module, modelProvider);
  }

  /**
   * Makes the null-checked call on a model supplied directly, for callers without a provider.
   */
  public static EnterpriseDataContract.Model proxyProvideEnterpriseDataModel(
      EnterpriseDataModule instance, EnterpriseDataModel model) {
    return Preconditions.checkNotNull(
        instance.provideEnterpriseDataModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
