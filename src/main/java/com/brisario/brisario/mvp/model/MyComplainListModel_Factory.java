/*
 * Creates MyComplainListModel instances by calling its three-argument constructor with one value
 * from each stored provider. There is no member-injection step, because the model takes Gson and
 * Application as constructor parameters. create is a static shortcut for the constructor.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyComplainListModel_Factory implements Factory<MyComplainListModel>  {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyComplainListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyComplainListModel get() {
    // The provider values are passed in the constructor's parameter order: repository manager,
    // Gson, Application. Each get() call builds a new model.
    return new MyComplainListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MyComplainListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyComplainListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
