/*
 * Creates WaringListActivityModel objects by taking a repository manager, Gson and Application
 * from its providers and handing all three to the constructor. No field injection follows, because
 * the model takes every dependency as a constructor argument.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaringListActivityModel_Factory implements Factory<WaringListActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WaringListActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WaringListActivityModel get() {
    // The providers are read in argument order on each get() call; create() only stores them and
    // reads nothing.
    return new WaringListActivityModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WaringListActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WaringListActivityModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
