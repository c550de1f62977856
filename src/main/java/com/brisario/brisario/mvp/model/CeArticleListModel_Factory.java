/*
 * Supplies CeArticleListModel to Dagger through constructor injection. get() reads the repository
 * manager, Gson and Application providers and passes their values straight to the three-argument
 * constructor, so no members injector is involved. Each get() returns a new model, and create only
 * wraps the providers.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CeArticleListModel_Factory implements Factory<CeArticleListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CeArticleListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CeArticleListModel get() {
    // The argument order must match the constructor: repository manager, then Gson, then
    // Application, which the model stores in its private fields.
    return new CeArticleListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static CeArticleListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CeArticleListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
