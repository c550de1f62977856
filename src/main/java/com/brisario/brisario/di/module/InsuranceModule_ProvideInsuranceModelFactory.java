/*
 * Produces the insurance Model. get() draws an InsuranceModel from its provider and routes it
 * through InsuranceModule, which returns the same object. It throws with the message shown if the
 * result is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.InsuranceContract;
import com.brisario.brisario.mvp.model.InsuranceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceModule_ProvideInsuranceModelFactory implements Factory<InsuranceContract.Model> {
  private final InsuranceModule module;

  /**
   * Read once per get(); whether models are shared is left to the provider.
   */
  private final Provider<InsuranceModel> modelProvider;

  public InsuranceModule_ProvideInsuranceModelFactory(InsuranceModule module,
      Provider<InsuranceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InsuranceContract.Model get() {
    // The provider is called first, then the module.
    return Preconditions.checkNotNull(module.provideInsuranceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InsuranceModule_ProvideInsuranceModelFactory create(InsuranceModule module,
      Provider<InsuranceModel> modelProvider) {
    return new InsuranceModule_ProvideInsuranceModelFactory(module, modelProvider);
  }

  /**
   * For callers that already hold an InsuranceModel; no provider is used, and the same null check
   * applies.
   */
  public static InsuranceContract.Model proxyProvideInsuranceModel(InsuranceModule instance,
      InsuranceModel model) {
    return Preconditions.checkNotNull(instance.provideInsuranceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
