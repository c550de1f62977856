/*
 * Creates MyProductListModel instances by passing one value from each of the three providers to
 * the model's constructor. No member-injection step follows, and create is a static shortcut for
 * the constructor.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProductListModel_Factory implements Factory<MyProductListModel>  {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyProductListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyProductListModel get() {
    // The arguments follow the constructor's order: repository manager, Gson, Application. Each
    // get() call returns a new model.
    return new MyProductListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MyProductListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyProductListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
