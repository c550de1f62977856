/*
 * Builds a FollowersListModel in two steps: first it calls the constructor with a repository
 * manager, then it fills the Gson and Application fields through the members injector's static
 * setters. The factory holds Providers rather than values, so each of the three dependencies is
 * resolved only when get() runs, not when the factory is created.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowersListModel_Factory implements Factory<FollowersListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FollowersListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FollowersListModel get() {
    // The constructor must run before the two field injections, because they write into the
    // instance it returns; each call to get() yields a new model.
    FollowersListModel instance = newFollowersListModel(repositoryManagerProvider.get());
    FollowersListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FollowersListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FollowersListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FollowersListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FollowersListModel newFollowersListModel(
      IRepositoryManager repositoryManager) {
    return new FollowersListModel(repositoryManager);
  }
}
