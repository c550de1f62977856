/*
 * Supplies LeaderBoardContract.Model by getting a LeaderBoardModel from a Provider and passing it
 * to LeaderBoardModule.provideLeaderBoardModel. The result goes through
 * Preconditions.checkNotNull, so a null throws instead of being returned. create makes a reusable
 * factory, and proxyProvideLeaderBoardModel does the same call once with a model supplied by the
 * caller.
 */
package com.brisario.brisario.di.module;

import com.brisario.brisario.mvp.contract.LeaderBoardContract;
import com.brisario.brisario.mvp.model.LeaderBoardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaderBoardModule_ProvideLeaderBoardModelFactory implements Factory<LeaderBoardContract.Model> {
  private final LeaderBoardModule module;

  private final Provider<LeaderBoardModel> modelProvider;

  public LeaderBoardModule_ProvideLeaderBoardModelFactory(
      LeaderBoardModule module, Provider<LeaderBoardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LeaderBoardContract.Model get() {
    // modelProvider.get() runs on each call, so model sharing follows that provider's scope.
    return Preconditions.checkNotNull(
        module.provideLeaderBoardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LeaderBoardModule_ProvideLeaderBoardModelFactory create(
      LeaderBoardModule module, Provider<LeaderBoardModel> modelProvider) {
    return new LeaderBoardModule_ProvideLeaderBoardModelFactory(module, modelProvider);
  }

  public static LeaderBoardContract.Model proxyProvideLeaderBoardModel(
      LeaderBoardModule instance, LeaderBoardModel model) {
    return Preconditions.checkNotNull(
        instance.provideLeaderBoardModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
