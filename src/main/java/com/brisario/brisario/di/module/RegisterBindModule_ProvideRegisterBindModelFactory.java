/*
 * Supplies the RegisterBindContract.Model binding by resolving a RegisterBindModel from its
 * provider and passing it through RegisterBindModule.provideRegisterBindModel. Every get call goes
 * to the provider again. A null result throws NullPointerException with the stated message. The
 * static proxy does the same for a model the caller already holds.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.RegisterBindContract;
import com.brisario.brisario.mvp.model.RegisterBindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterBindModule_ProvideRegisterBindModelFactory implements Factory<RegisterBindContract.Model> {
  private final RegisterBindModule module;

  /**
   * Consulted on each get call. Whether one model instance is shared depends on this provider.
   */
  private final Provider<RegisterBindModel> modelProvider;

  public RegisterBindModule_ProvideRegisterBindModelFactory(
      RegisterBindModule module, Provider<RegisterBindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterBindContract.Model get() {
    // Obtains the model before calling the module; checkNotNull then fails fast on a null return.
    return Preconditions.checkNotNull(
        module.provideRegisterBindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterBindModule_ProvideRegisterBindModelFactory create(
      RegisterBindModule module, Provider<RegisterBindModel> modelProvider) {
    return new RegisterBindModule_ProvideRegisterBindModelFactory(module, modelProvider);
  }

  /**
   * Same null-checked delegation as get, taking the model as an argument instead of a provider.
   */
  public static RegisterBindContract.Model proxyProvideRegisterBindModel(
      RegisterBindModule instance, RegisterBindModel model) {
    return Preconditions.checkNotNull(
        instance.provideRegisterBindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
