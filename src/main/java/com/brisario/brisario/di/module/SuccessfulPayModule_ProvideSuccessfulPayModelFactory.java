/*
 * Supplies SuccessfulPayContract.Model: get() takes a SuccessfulPayModel from modelProvider, runs
 * it through provideSuccessfulPayModel and rejects null. create() builds the factory from a module
 * and a provider; proxyProvideSuccessfulPayModel does the module call and check on a model passed
 * in.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.SuccessfulPayContract;
import com.brisario.brisario.mvp.model.SuccessfulPayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuccessfulPayModule_ProvideSuccessfulPayModelFactory implements Factory<SuccessfulPayContract.Model> {
  private final SuccessfulPayModule module;

  /**
   * Consulted on every get(); the factory holds no model instance of its own.
   */
  private final Provider<SuccessfulPayModel> modelProvider;

  public SuccessfulPayModule_ProvideSuccessfulPayModelFactory(
      SuccessfulPayModule module, Provider<SuccessfulPayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SuccessfulPayContract.Model get() {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSuccessfulPayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuccessfulPayModule_ProvideSuccessfulPayModelFactory create(
      SuccessfulPayModule module, Provider<SuccessfulPayModel> modelProvider) {
    return new SuccessfulPayModule_ProvideSuccessfulPayModelFactory(module, modelProvider);
  }

  public static SuccessfulPayContract.Model proxyProvideSuccessfulPayModel(
      SuccessfulPayModule instance, SuccessfulPayModel model) {
    return Preconditions.checkNotNull(
        instance.provideSuccessfulPayModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
