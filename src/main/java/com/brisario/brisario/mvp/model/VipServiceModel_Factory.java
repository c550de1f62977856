/*
 * Builds VipServiceModel instances for Dagger. The repository manager goes through the
 * constructor, then the Gson and Application values are written into the new object's fields
 * through VipServiceModel_MembersInjector. Each of the three providers is read once per get()
 * call, and none is read while the factory itself is being created.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipServiceModel_Factory implements Factory<VipServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipServiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VipServiceModel get() {
    // Construction comes first and field injection second, so the object is handed out only after
    // both fields are set.
    VipServiceModel instance = new VipServiceModel(repositoryManagerProvider.get());
    VipServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VipServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VipServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VipServiceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so this path leaves mGson and mApplication unset.
   */
  public static VipServiceModel newVipServiceModel(IRepositoryManager repositoryManager) {
    return new VipServiceModel(repositoryManager);
  }
}
