/*
 * Builds CustomServiceContract.Model instances. Each get() obtains a CustomServiceModel from the
 * provider held since construction, passes it through CustomServiceModule's method, and returns it
 * once the null check passes.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.CustomServiceContract;
import com.brisario.brisario.mvp.model.CustomServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomServiceModule_ProvideCustomServiceModelFactory
    implements Factory<CustomServiceContract.Model> {
  private final CustomServiceModule module;

  private final Provider<CustomServiceModel> modelProvider;

  public CustomServiceModule_ProvideCustomServiceModelFactory(
      CustomServiceModule module, Provider<CustomServiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomServiceContract.Model get() {
    // Throws NullPointerException with the given message if the module yields null. No value is
    // stored, so each call repeats the provider lookup.
    return Preconditions.checkNotNull(
        module.provideCustomServiceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CustomServiceModule_ProvideCustomServiceModelFactory create(
      CustomServiceModule module, Provider<CustomServiceModel> modelProvider) {
    return new CustomServiceModule_ProvideCustomServiceModelFactory(module, modelProvider);
  }

  /**
   * Takes an existing model instead of a provider and applies the same check.
   */
  public static CustomServiceContract.Model proxyProvideCustomServiceModel(
      CustomServiceModule instance, CustomServiceModel model) {
    return Preconditions.checkNotNull(
        instance.provideCustomServiceModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
