/*
 * Supplies AnalysisActivityModel objects to the dependency graph. get() first calls the
 * constructor with the repository manager, then sets mGson and mApplication through
 * AnalysisActivityModel_MembersInjector, reading each provider anew on every call.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalysisActivityModel_Factory implements Factory<AnalysisActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AnalysisActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AnalysisActivityModel get() {
    // The constructor must run before the field setters, because they write into the object it
    // returns.
    AnalysisActivityModel instance = new AnalysisActivityModel(repositoryManagerProvider.get());
    AnalysisActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AnalysisActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is read until get() runs.
   */
  public static AnalysisActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AnalysisActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model through the constructor alone, so mGson and mApplication stay null unless
   * members injection is applied afterwards.
   */
  public static AnalysisActivityModel newAnalysisActivityModel(
      IRepositoryManager repositoryManager) {
    return new AnalysisActivityModel(repositoryManager);
  }
}
