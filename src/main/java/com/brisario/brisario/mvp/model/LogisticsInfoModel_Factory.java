/*
 * Creates LogisticsInfoModel objects in two steps: construction with the repository manager, then
 * field injection of Gson and Application through LogisticsInfoModel_MembersInjector. Every get
 * call takes new values from the three providers, so the providers decide whether models are
 * shared. newLogisticsInfoModel builds a model through the constructor alone.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsInfoModel_Factory implements Factory<LogisticsInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LogisticsInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LogisticsInfoModel get() {
    // The instance must exist before the two injector calls below can set its fields.
    LogisticsInfoModel instance = new LogisticsInfoModel(repositoryManagerProvider.get());
    // Gson is injected before Application, the same order that injectMembers follows.
    LogisticsInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LogisticsInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LogisticsInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LogisticsInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so this method does not set the Gson and Application fields itself.
   */
  public static LogisticsInfoModel newLogisticsInfoModel(IRepositoryManager repositoryManager) {
    return new LogisticsInfoModel(repositoryManager);
  }
}
