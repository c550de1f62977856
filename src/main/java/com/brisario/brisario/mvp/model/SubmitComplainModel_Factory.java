/*
 * Supplies SubmitComplainModel instances in two steps. get() calls the constructor with the
 * repository manager, then sets mGson and mApplication through the static helpers of
 * SubmitComplainModel_MembersInjector. Each call yields a new object. The three providers are kept
 * from construction and queried once per get().
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitComplainModel_Factory implements Factory<SubmitComplainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubmitComplainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubmitComplainModel get() {
    // Construction comes first because the injection helpers need an existing instance. Inside the
    // constructor both fields are still unset.
    SubmitComplainModel instance = new SubmitComplainModel(repositoryManagerProvider.get());
    // Gson before Application, the same order the injector's injectMembers uses.
    SubmitComplainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SubmitComplainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. None is called until get().
   */
  public static SubmitComplainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubmitComplainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so mGson and mApplication remain null unless set later.
   */
  public static SubmitComplainModel newSubmitComplainModel(IRepositoryManager repositoryManager) {
    return new SubmitComplainModel(repositoryManager);
  }
}
