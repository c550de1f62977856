/*
 * Creates ServiceOrderDetailsModel instances for Dagger in two steps. get() takes a repository
 * manager from its provider to run the constructor, then fills the Gson and Application fields
 * through the static setters of ServiceOrderDetailsModel_MembersInjector. The three providers are
 * kept for the factory's lifetime and are asked again on every get() call, so this factory keeps
 * no instance of its own.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceOrderDetailsModel_Factory implements Factory<ServiceOrderDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceOrderDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServiceOrderDetailsModel get() {
    // The constructor has to run first, because the injector setters write into an object that
    // already exists.
    ServiceOrderDetailsModel instance = new ServiceOrderDetailsModel(repositoryManagerProvider.get());
    ServiceOrderDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ServiceOrderDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ServiceOrderDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiceOrderDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the repository manager alone; unlike get(), this leaves mGson and
   * mApplication unset, so a caller must inject them before using them.
   */
  public static ServiceOrderDetailsModel newServiceOrderDetailsModel(
      IRepositoryManager repositoryManager) {
    return new ServiceOrderDetailsModel(repositoryManager);
  }
}
