/*
 * Produces PointsMallModel instances: get builds one from the repository-manager provider, then
 * fills mGson and mApplication through PointsMallModel_MembersInjector before returning it. create
 * and newPointsMallModel are static shortcuts, the first building the factory itself and the
 * second building a model without field injection.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsMallModel_Factory implements Factory<PointsMallModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PointsMallModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PointsMallModel get() {
    // Both providers are queried on each get, after construction, so two get calls return two
    // separate models.
    PointsMallModel instance = new PointsMallModel(repositoryManagerProvider.get());
    PointsMallModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PointsMallModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PointsMallModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PointsMallModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PointsMallModel newPointsMallModel(IRepositoryManager repositoryManager) {
    // The result has null mGson and mApplication until something injects them.
    return new PointsMallModel(repositoryManager);
  }
}
