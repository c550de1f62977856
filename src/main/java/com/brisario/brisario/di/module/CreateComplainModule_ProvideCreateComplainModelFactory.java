/*
 * Yields CreateComplainContract.Model by taking a CreateComplainModel from its provider and
 * routing it through CreateComplainModule. The result is checked for null before it is returned.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.CreateComplainContract;
import com.brisario.brisario.mvp.model.CreateComplainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateComplainModule_ProvideCreateComplainModelFactory
    implements Factory<CreateComplainContract.Model> {
  private final CreateComplainModule module;

  /**
   * Source of the concrete model used by get().
   */
  private final Provider<CreateComplainModel> modelProvider;

  public CreateComplainModule_ProvideCreateComplainModelFactory(
      CreateComplainModule module, Provider<CreateComplainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateComplainContract.Model get() {
    // modelProvider.get() runs on every call, so this factory itself does not reuse a model
    // between calls.
    return Preconditions.checkNotNull(
        module.provideCreateComplainModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreateComplainModule_ProvideCreateComplainModelFactory create(
      CreateComplainModule module, Provider<CreateComplainModel> modelProvider) {
    return new CreateComplainModule_ProvideCreateComplainModelFactory(module, modelProvider);
  }

  /**
   * Lets callers pass a model directly instead of a provider; the null rule is the same as in
   * get().
   */
  public static CreateComplainContract.Model proxyProvideCreateComplainModel(
      CreateComplainModule instance, CreateComplainModel model) {
    return Preconditions.checkNotNull(
        instance.provideCreateComplainModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
