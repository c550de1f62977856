/*
 * Creates the similar-complaint Model per get(). A SimilarComplainModel is drawn from the
 * Provider, passed through the module unchanged, and rejected if null. No caching occurs, so each
 * call queries the Provider again. The static proxy does the same for a supplied model.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.SimilarComplainContract;
import com.brisario.brisario.mvp.model.SimilarComplainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SimilarComplainModule_ProvideSimilarComplainModelFactory implements Factory<SimilarComplainContract.Model> {
  private final SimilarComplainModule module;

  private final Provider<SimilarComplainModel> modelProvider;

  public SimilarComplainModule_ProvideSimilarComplainModelFactory(
      SimilarComplainModule module, Provider<SimilarComplainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SimilarComplainContract.Model get() {
    // The module returns its argument, so a null from the Provider reaches this check and throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSimilarComplainModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SimilarComplainModule_ProvideSimilarComplainModelFactory create(
      SimilarComplainModule module, Provider<SimilarComplainModel> modelProvider) {
    return new SimilarComplainModule_ProvideSimilarComplainModelFactory(module, modelProvider);
  }

  /**
   * Direct path with no Provider: the model given is returned as is after the null check.
   */
  public static SimilarComplainContract.Model proxyProvideSimilarComplainModel(
      SimilarComplainModule instance, SimilarComplainModel model) {
    return Preconditions.checkNotNull(
        instance.provideSimilarComplainModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
