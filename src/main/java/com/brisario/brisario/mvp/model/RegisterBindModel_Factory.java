/*
 * Builds RegisterBindModel instances by calling its three-argument constructor with values taken
 * from three Providers. create only stores the providers; each get() call pulls values again and
 * constructs a new model, so any reuse of instances comes from the scope around this factory.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RegisterBindModel_Factory implements Factory<RegisterBindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegisterBindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterBindModel get() {
    // Providers are read in constructor order: repository manager, then Gson, then Application.
    return new RegisterBindModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static RegisterBindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RegisterBindModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
