/*
 * Builds MyTeamModel instances for Dagger. get() first constructs the model with a repository
 * manager, then fills mGson and mApplication through MyTeamModel_MembersInjector's static setters.
 * newMyTeamModel does only the construction step.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTeamModel_Factory implements Factory<MyTeamModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyTeamModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyTeamModel get() {
    // Fields can only be set on an object that exists, so construction comes before injection.
    // Each get() call returns a new model and reads every provider once.
    MyTeamModel instance = new MyTeamModel(repositoryManagerProvider.get());
    MyTeamModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyTeamModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyTeamModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyTeamModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until something sets them, for example
   * MyTeamModel_MembersInjector.
   */
  public static MyTeamModel newMyTeamModel(IRepositoryManager repositoryManager) {
    return new MyTeamModel(repositoryManager);
  }
}
