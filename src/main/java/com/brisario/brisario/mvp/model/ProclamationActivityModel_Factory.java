/*
 * Constructs ProclamationActivityModel with the repository manager from its provider, then assigns
 * Gson and Application through ProclamationActivityModel_MembersInjector before returning it. Each
 * get call builds a new model. create wraps the constructor, and newProclamationActivityModel
 * builds a model with no field injection.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProclamationActivityModel_Factory implements Factory<ProclamationActivityModel> {
  /**
   * The provider is held, not resolved, until get runs, so each model gets the provider's value at
   * that time.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProclamationActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProclamationActivityModel get() {
    // Construction comes first because the injector writes into an existing instance; Gson is
    // assigned before Application.
    ProclamationActivityModel instance = new ProclamationActivityModel(repositoryManagerProvider.get());
    ProclamationActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProclamationActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProclamationActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProclamationActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model keeps null mGson and mApplication, since only get applies the injector.
   */
  public static ProclamationActivityModel newProclamationActivityModel(
      IRepositoryManager repositoryManager) {
    return new ProclamationActivityModel(repositoryManager);
  }
}
