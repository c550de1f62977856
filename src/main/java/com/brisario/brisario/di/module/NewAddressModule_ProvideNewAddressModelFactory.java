/*
 * Supplies the new address Model. get() gets a NewAddressModel from modelProvider, runs it through
 * NewAddressModule.provideNewAddressModel and throws a NullPointerException with the message below
 * if the result is null.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.NewAddressContract;
import com.brisario.brisario.mvp.model.NewAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewAddressModule_ProvideNewAddressModelFactory implements Factory<NewAddressContract.Model> {
  private final NewAddressModule module;

  /**
   * Asked on every get() call, because the factory stores no model between calls.
   */
  private final Provider<NewAddressModel> modelProvider;

  public NewAddressModule_ProvideNewAddressModelFactory(
      NewAddressModule module, Provider<NewAddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewAddressContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideNewAddressModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewAddressModule_ProvideNewAddressModelFactory create(
      NewAddressModule module, Provider<NewAddressModel> modelProvider) {
    return new NewAddressModule_ProvideNewAddressModelFactory(module, modelProvider);
  }

  /**
   * Performs the same module call and null check as get(), taking the module and model directly
   * rather than through a Provider.
   */
  public static NewAddressContract.Model proxyProvideNewAddressModel(
      NewAddressModule instance, NewAddressModel model) {
    return Preconditions.checkNotNull(
        instance.provideNewAddressModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
