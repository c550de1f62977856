/*
 * Creates IndustryListModel by passing all three resolved dependencies straight to its
 * constructor, so no members injector is involved. The Providers are kept and queried on each
 * get() call, which returns a new model every time.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndustryListModel_Factory implements Factory<IndustryListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IndustryListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IndustryListModel get() {
    // The arguments follow the constructor's order: repository manager, Gson, then Application.
    // Swapping the Gson and Application providers would not compile, because their types differ.
    return new IndustryListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static IndustryListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IndustryListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
