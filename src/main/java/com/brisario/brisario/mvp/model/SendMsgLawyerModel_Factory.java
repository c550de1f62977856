/*
 * Creates SendMsgLawyerModel for Dagger through constructor injection alone: get() reads the
 * repository manager, Gson and Application providers in that order and hands the results to the
 * constructor. The providers are fixed at construction, and every get() call returns a new model
 * instance.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMsgLawyerModel_Factory
    implements Factory<SendMsgLawyerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SendMsgLawyerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SendMsgLawyerModel get() {
    // The argument order must match the constructor's parameter order: repository manager, Gson,
    // Application.
    return new SendMsgLawyerModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SendMsgLawyerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SendMsgLawyerModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
