/*
 * Dagger factory for LawyerReporterDetailsModel that passes all three dependencies through the
 * model's constructor, so no members injector is involved. create and the public constructor only
 * store the three providers. Each get call asks every provider for a value and builds a new model
 * from them.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LawyerReporterDetailsModel_Factory
    implements Factory<LawyerReporterDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LawyerReporterDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LawyerReporterDetailsModel get() {
    // The arguments must follow the constructor's order: repository manager, then Gson, then
    // Application.
    return new LawyerReporterDetailsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static LawyerReporterDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LawyerReporterDetailsModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
