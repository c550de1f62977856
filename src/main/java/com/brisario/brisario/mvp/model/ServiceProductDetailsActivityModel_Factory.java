/*
 * Produces ServiceProductDetailsActivityModel instances. get() first runs the constructor with a
 * repository manager from its provider, then writes Gson and Application into the new object
 * through the static setters of ServiceProductDetailsActivityModel_MembersInjector. Only the
 * providers are stored here, and every get() call asks each one again, so successive calls return
 * separate model objects.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceProductDetailsActivityModel_Factory implements Factory<ServiceProductDetailsActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceProductDetailsActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServiceProductDetailsActivityModel get() {
    // The instance has to be created before the injector setters can assign its fields.
    ServiceProductDetailsActivityModel instance = new ServiceProductDetailsActivityModel(repositoryManagerProvider.get());
    ServiceProductDetailsActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ServiceProductDetailsActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ServiceProductDetailsActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiceProductDetailsActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model from a repository manager without field injection, so mGson and mApplication
   * are left null.
   */
  public static ServiceProductDetailsActivityModel newServiceProductDetailsActivityModel(
      IRepositoryManager repositoryManager) {
    return new ServiceProductDetailsActivityModel(repositoryManager);
  }
}
