/*
 * Creates ApplyCloseModel objects for injection. get() calls the constructor with a repository
 * manager from its provider, then sets mGson and mApplication through
 * ApplyCloseModel_MembersInjector, fetching fresh values from the providers on every call.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyCloseModel_Factory implements Factory<ApplyCloseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyCloseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApplyCloseModel get() {
    // The model must exist before the two setters run, since they assign into its fields.
    ApplyCloseModel instance = new ApplyCloseModel(repositoryManagerProvider.get());
    ApplyCloseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApplyCloseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is read before get().
   */
  public static ApplyCloseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyCloseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, leaving mGson and mApplication null until members injection runs.
   */
  public static ApplyCloseModel newApplyCloseModel(IRepositoryManager repositoryManager) {
    return new ApplyCloseModel(repositoryManager);
  }
}
