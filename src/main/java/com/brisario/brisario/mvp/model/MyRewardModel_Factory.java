/*
 * Produces MyRewardModel instances. get() constructs one with the repository manager, then assigns
 * Gson and Application through the injector's static setters. The model's userLite field is read
 * from storage as part of that construction, so each get() call also performs one lookup and
 * returns a new instance.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRewardModel_Factory implements Factory<MyRewardModel>  {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyRewardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyRewardModel get() {
    // The constructor runs first, including the userLite lookup, and the two field writes follow,
    // so mGson and mApplication are null during construction.
    MyRewardModel instance = newMyRewardModel(repositoryManagerProvider.get());
    MyRewardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyRewardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyRewardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyRewardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This constructs the model with only the repository manager. Its mGson and mApplication stay
   * null unless they are assigned afterwards.
   */
  public static MyRewardModel newMyRewardModel(IRepositoryManager repositoryManager) {
    return new MyRewardModel(repositoryManager);
  }
}
