/*
 * Supplies ServicePaySuccessModel objects to the dependency graph. get() constructs the model from
 * the repository manager provider, then sets its Gson and Application fields using the static
 * helpers of ServicePaySuccessModel_MembersInjector. The factory stores only the three providers
 * and calls each of them again for every new instance.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicePaySuccessModel_Factory implements Factory<ServicePaySuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServicePaySuccessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServicePaySuccessModel get() {
    // The model must exist before its fields can be written, so the constructor call precedes the
    // two injector calls.
    ServicePaySuccessModel instance = new ServicePaySuccessModel(repositoryManagerProvider.get());
    ServicePaySuccessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ServicePaySuccessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ServicePaySuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServicePaySuccessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built from the repository manager only; its injected fields remain null.
   */
  public static ServicePaySuccessModel newServicePaySuccessModel(
      IRepositoryManager repositoryManager) {
    return new ServicePaySuccessModel(repositoryManager);
  }
}
