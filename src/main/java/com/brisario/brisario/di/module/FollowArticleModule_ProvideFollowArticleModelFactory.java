/*
 * Supplies FollowArticleContract.Model by obtaining a FollowArticleModel from modelProvider and
 * passing it unchanged through FollowArticleModule.provideFollowArticleModel. Both get() and
 * proxyProvideFollowArticleModel reject a null result with NullPointerException.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.FollowArticleContract;
import com.brisario.brisario.mvp.model.FollowArticleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowArticleModule_ProvideFollowArticleModelFactory implements Factory<FollowArticleContract.Model> {
  private final FollowArticleModule module;

  private final Provider<FollowArticleModel> modelProvider;

  public FollowArticleModule_ProvideFollowArticleModelFactory(FollowArticleModule module,
      Provider<FollowArticleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FollowArticleContract.Model get() {
    // The provider is consulted on every call, so any sharing of one model across calls comes from
    // modelProvider and not from this factory.
    return Preconditions.checkNotNull(module.provideFollowArticleModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FollowArticleModule_ProvideFollowArticleModelFactory create(
      FollowArticleModule module, Provider<FollowArticleModel> modelProvider) {
    return new FollowArticleModule_ProvideFollowArticleModelFactory(module, modelProvider);
  }

  /**
   * Takes the model directly, so no provider is needed to use it.
   */
  public static FollowArticleContract.Model proxyProvideFollowArticleModel(
      FollowArticleModule instance, FollowArticleModel model) {
    return Preconditions.checkNotNull(instance.provideFollowArticleModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
