/*
 * Builds a ComplaintsDetailsModel for Dagger by reading the repository manager, Gson and
 * Application providers and handing their values to the model's constructor in that order. create
 * only stores the providers, so no dependency is resolved until get is called.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplaintsDetailsModel_Factory implements Factory<ComplaintsDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ComplaintsDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model on every call, with fresh provider reads; the factory itself holds no
   * instance.
   */
  @Override
  public ComplaintsDetailsModel get() {
    return new ComplaintsDetailsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ComplaintsDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ComplaintsDetailsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
