/*
 * Produces the followers-list Model. get() pulls a FollowersListModel from its provider and hands
 * it to FollowersListModule, which returns that same object as the contract type. A null result is
 * rejected.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.FollowersListContract;
import com.brisario.brisario.mvp.model.FollowersListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowersListModule_ProvideFollowersListModelFactory implements Factory<FollowersListContract.Model> {
  private final FollowersListModule module;

  /**
   * Queried once on every get(); it decides whether the model is new or shared.
   */
  private final Provider<FollowersListModel> modelProvider;

  public FollowersListModule_ProvideFollowersListModelFactory(FollowersListModule module,
      Provider<FollowersListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FollowersListContract.Model get() {
    // The provider runs first, then the module; a null from either step ends in the exception.
    return Preconditions.checkNotNull(module.provideFollowersListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FollowersListModule_ProvideFollowersListModelFactory create(FollowersListModule module,
      Provider<FollowersListModel> modelProvider) {
    return new FollowersListModule_ProvideFollowersListModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller supply the model directly, skipping the provider, with the same null check.
   */
  public static FollowersListContract.Model proxyProvideFollowersListModel(FollowersListModule instance,
      FollowersListModel model) {
    return Preconditions.checkNotNull(instance.provideFollowersListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
