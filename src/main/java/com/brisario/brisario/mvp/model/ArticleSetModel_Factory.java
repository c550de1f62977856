/*
 * Provides ArticleSetModel instances to the dependency graph. get() constructs the model with the
 * repository manager, then writes mGson and mApplication using ArticleSetModel_MembersInjector.
 * Every get() call reads all three providers again.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleSetModel_Factory implements Factory<ArticleSetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleSetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ArticleSetModel get() {
    // Construction comes first because the two setters that follow write into this object.
    ArticleSetModel instance = new ArticleSetModel(repositoryManagerProvider.get());
    ArticleSetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArticleSetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without reading them; lookups start in get().
   */
  public static ArticleSetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArticleSetModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication remain null on the returned model.
   */
  public static ArticleSetModel newArticleSetModel(IRepositoryManager repositoryManager) {
    return new ArticleSetModel(repositoryManager);
  }
}
