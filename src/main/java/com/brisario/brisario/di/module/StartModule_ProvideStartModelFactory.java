/*
 * Produces the start screen's Model on each get() by taking a StartModel from the Provider and
 * passing it to StartModule.provideStartModel. Whatever that method returns is null-checked.
 * Nothing is cached, so each call queries the Provider again. The static proxy applies the module
 * method to a model the caller already has.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.StartContract;
import com.brisario.brisario.mvp.model.StartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartModule_ProvideStartModelFactory implements Factory<StartContract.Model> {
  private final StartModule module;

  private final Provider<StartModel> modelProvider;

  public StartModule_ProvideStartModelFactory(StartModule module, Provider<StartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StartContract.Model get() {
    // The Provider runs first, then the module method; a null result throws NullPointerException
    // with this message instead of returning null.
    return Preconditions.checkNotNull(
        module.provideStartModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StartModule_ProvideStartModelFactory create(
      StartModule module, Provider<StartModel> modelProvider) {
    return new StartModule_ProvideStartModelFactory(module, modelProvider);
  }

  public static StartContract.Model proxyProvideStartModel(
      StartModule instance, StartModel model) {
    return Preconditions.checkNotNull(
        instance.provideStartModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
