/*
 * Builds NotLoggedModel instances for Dagger. get() constructs a model from a repository manager,
 * then sets its mGson and mApplication fields through NotLoggedModel_MembersInjector's static
 * setters. create wraps three providers, and newNotLoggedModel skips field injection.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotLoggedModel_Factory implements Factory<NotLoggedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NotLoggedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NotLoggedModel get() {
    // Construction comes before injection because the setters need an existing object. Every get()
    // call produces a new model and reads each provider once.
    NotLoggedModel instance = new NotLoggedModel(repositoryManagerProvider.get());
    NotLoggedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NotLoggedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NotLoggedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NotLoggedModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This leaves mGson and mApplication unset. Callers must inject them, for example with
   * NotLoggedModel_MembersInjector, before anything reads them.
   */
  public static NotLoggedModel newNotLoggedModel(IRepositoryManager repositoryManager) {
    return new NotLoggedModel(repositoryManager);
  }
}
