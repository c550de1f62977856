/*
 * Builds IntegralDetailsModel objects on request. get() takes a repository manager from its
 * provider, passes it to the constructor, and then sets mGson and mApplication through the static
 * setters of IntegralDetailsModel_MembersInjector. The providers are stored once and never
 * replaced, and each get() call returns a new instance. newIntegralDetailsModel stops after the
 * constructor, so the model it returns has both fields still null.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralDetailsModel_Factory implements Factory<IntegralDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IntegralDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IntegralDetailsModel get() {
    // Construction must come first because the setters need an object to write into. As a result,
    // the constructor runs with both injected fields still null.
    IntegralDetailsModel instance = new IntegralDetailsModel(repositoryManagerProvider.get());
    IntegralDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IntegralDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IntegralDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IntegralDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the caller must set mGson and mApplication before the
   * model depends on them.
   */
  public static IntegralDetailsModel newIntegralDetailsModel(
      IRepositoryManager repositoryManager) {
    return new IntegralDetailsModel(repositoryManager);
  }
}
