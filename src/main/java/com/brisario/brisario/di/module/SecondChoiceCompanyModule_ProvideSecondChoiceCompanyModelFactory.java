/*
 * Produces SecondChoiceCompanyContract.Model for Dagger by chaining two steps. It gets a
 * SecondChoiceCompanyModel from the provider, then passes it to the module, which returns it as
 * the interface. A null result from the module is turned into an immediate NullPointerException
 * rather than being injected.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.SecondChoiceCompanyContract;
import com.brisario.brisario.mvp.model.SecondChoiceCompanyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecondChoiceCompanyModule_ProvideSecondChoiceCompanyModelFactory implements Factory<SecondChoiceCompanyContract.Model> {
  private final SecondChoiceCompanyModule module;

  /**
   * Consulted on every get(). The factory itself caches nothing, so reuse depends on this
   * provider.
   */
  private final Provider<SecondChoiceCompanyModel> modelProvider;

  public SecondChoiceCompanyModule_ProvideSecondChoiceCompanyModelFactory(
      SecondChoiceCompanyModule module, Provider<SecondChoiceCompanyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SecondChoiceCompanyContract.Model get() {
    // Order matters: the provider is called first, and its result becomes the module method's
    // argument. Only the module's return value is null-checked here.
    return Preconditions.checkNotNull(module.provideSecondChoiceCompanyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor used when wiring; it just pairs the module with the provider.
   */
  public static SecondChoiceCompanyModule_ProvideSecondChoiceCompanyModelFactory create(
      SecondChoiceCompanyModule module, Provider<SecondChoiceCompanyModel> modelProvider) {
    return new SecondChoiceCompanyModule_ProvideSecondChoiceCompanyModelFactory(module, modelProvider);
  }

  /**
   * Lets code that already holds both the module and a model instance get the checked interface
   * directly.
   */
  public static SecondChoiceCompanyContract.Model proxyProvideSecondChoiceCompanyModel(
      SecondChoiceCompanyModule instance, SecondChoiceCompanyModel model) {
    return Preconditions.checkNotNull(instance.provideSecondChoiceCompanyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
