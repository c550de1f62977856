/*
 * Creates LeaderBoardModel objects by calling the constructor with the repository manager and then
 * setting the Gson and Application fields through LeaderBoardModel_MembersInjector. Each get call
 * takes fresh values from the three providers, so any sharing of models depends on those
 * providers. newLeaderBoardModel builds a model without that field step.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderBoardModel_Factory implements Factory<LeaderBoardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaderBoardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LeaderBoardModel get() {
    // The two field writes must come after construction because they target the new instance.
    LeaderBoardModel instance = new LeaderBoardModel(repositoryManagerProvider.get());
    LeaderBoardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LeaderBoardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LeaderBoardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LeaderBoardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor. This method sets neither Gson nor Application, so the caller has
   * to inject them if the model needs them.
   */
  public static LeaderBoardModel newLeaderBoardModel(IRepositoryManager repositoryManager) {
    return new LeaderBoardModel(repositoryManager);
  }
}
