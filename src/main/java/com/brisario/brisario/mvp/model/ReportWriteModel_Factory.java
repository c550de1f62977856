/*
 * Produces ReportWriteModel instances by constructing each one with a repository manager and then
 * setting Gson and Application through ReportWriteModel_MembersInjector's static setters. Every
 * get() call builds a new model and takes new values from all three providers. newReportWriteModel
 * skips the injection step, so the model it returns keeps null Gson and Application fields.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ReportWriteModel_Factory implements Factory<ReportWriteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportWriteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReportWriteModel get() {
    ReportWriteModel instance = new ReportWriteModel(repositoryManagerProvider.get());
    // Injection happens only after the constructor returns, so the constructor itself cannot rely
    // on Gson or Application.
    ReportWriteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReportWriteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReportWriteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReportWriteModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReportWriteModel newReportWriteModel(IRepositoryManager repositoryManager) {
    return new ReportWriteModel(repositoryManager);
  }
}
