/*
 * Supplies ServiceEvaluationModel to Dagger: get() constructs it with the repository manager, then
 * sets mGson and mApplication through the members injector's static setters, asking each provider
 * on every call. create only stores the three providers, and newServiceEvaluationModel builds an
 * instance without the field step.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceEvaluationModel_Factory
    implements Factory<ServiceEvaluationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceEvaluationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServiceEvaluationModel get() {
    // The field setters below need an existing object, so construction comes first.
    ServiceEvaluationModel instance =
        new ServiceEvaluationModel(repositoryManagerProvider.get());
    ServiceEvaluationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ServiceEvaluationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ServiceEvaluationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiceEvaluationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This method does not set the injected fields, so the caller must set mGson and mApplication
   * itself if it needs them.
   */
  public static ServiceEvaluationModel newServiceEvaluationModel(
      IRepositoryManager repositoryManager) {
    return new ServiceEvaluationModel(repositoryManager);
  }
}
