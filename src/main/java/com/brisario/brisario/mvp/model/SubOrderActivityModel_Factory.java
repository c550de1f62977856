/*
 * Supplies SubOrderActivityModel instances. get() constructs the model with the repository
 * manager, then assigns mGson and mApplication through the static helpers of
 * SubOrderActivityModel_MembersInjector. Each call builds a new instance, and the providers are
 * stored once at construction.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubOrderActivityModel_Factory implements Factory<SubOrderActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubOrderActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubOrderActivityModel get() {
    // The instance has to exist before the field helpers can run. Until then both injected fields
    // are null.
    SubOrderActivityModel instance = new SubOrderActivityModel(repositoryManagerProvider.get());
    // Gson is assigned before Application, the same order injectMembers uses.
    SubOrderActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SubOrderActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the three providers unchanged. None is queried until get() runs.
   */
  public static SubOrderActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubOrderActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null unless they are
   * set afterwards.
   */
  public static SubOrderActivityModel newSubOrderActivityModel(
      IRepositoryManager repositoryManager) {
    return new SubOrderActivityModel(repositoryManager);
  }
}
