/*
 * Builds a CreateComplainModel for Dagger. It takes a repository manager, a Gson and an
 * Application from its three providers and hands them to the model's constructor. create only
 * stores the providers, and nothing is fetched from them until get runs.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateComplainModel_Factory implements Factory<CreateComplainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreateComplainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreateComplainModel get() {
    // Each call queries all three providers again and returns a new model. The providers are read
    // in the order the constructor expects.
    return new CreateComplainModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that wraps the providers without calling them.
   */
  public static CreateComplainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CreateComplainModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
