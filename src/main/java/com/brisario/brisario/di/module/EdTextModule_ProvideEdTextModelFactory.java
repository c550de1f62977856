/*
 * Asks its provider for an EdTextModel on every get(), passes it through EdTextModule, and refuses
 * a null result.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.EdTextContract;
import com.brisario.brisario.mvp.model.EdTextModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EdTextModule_ProvideEdTextModelFactory implements Factory<EdTextContract.Model> {
  private final EdTextModule module;

  private final Provider<EdTextModel> modelProvider;

  public EdTextModule_ProvideEdTextModelFactory(
      EdTextModule module, Provider<EdTextModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EdTextContract.Model get() {
    // The NullPointerException message names the rule that was broken: the provide method is not
    // marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideEdTextModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor. Neither argument is checked here, so a null provider fails only
   * later, in get().
   */
  public static EdTextModule_ProvideEdTextModelFactory create(
      EdTextModule module, Provider<EdTextModel> modelProvider) {
    return new EdTextModule_ProvideEdTextModelFactory(module, modelProvider);
  }

  /**
   * Applies the same check as get() to a model the caller already holds, skipping the provider.
   */
  public static EdTextContract.Model proxyProvideEdTextModel(
      EdTextModule instance, EdTextModel model) {
    return Preconditions.checkNotNull(
        instance.provideEdTextModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
