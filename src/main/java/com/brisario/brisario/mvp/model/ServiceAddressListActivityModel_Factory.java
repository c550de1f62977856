/*
 * Builds ServiceAddressListActivityModel in two steps: the constructor takes only the repository
 * manager, then the factory fills mGson and mApplication using the members injector's static
 * setters. Every get() call reads all three providers again and returns a new instance.
 * newServiceAddressListActivityModel performs only the first step.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceAddressListActivityModel_Factory
    implements Factory<ServiceAddressListActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceAddressListActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServiceAddressListActivityModel get() {
    // The instance must exist before field injection, so the constructor call comes first and the
    // two setters follow.
    ServiceAddressListActivityModel instance =
        new ServiceAddressListActivityModel(repositoryManagerProvider.get());
    ServiceAddressListActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ServiceAddressListActivityModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ServiceAddressListActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiceAddressListActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This method does not set mGson or mApplication, so a caller that needs them must inject them
   * separately.
   */
  public static ServiceAddressListActivityModel newServiceAddressListActivityModel(
      IRepositoryManager repositoryManager) {
    return new ServiceAddressListActivityModel(repositoryManager);
  }
}
