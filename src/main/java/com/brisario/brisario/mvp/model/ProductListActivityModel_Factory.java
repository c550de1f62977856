/*
 * Supplies a new ProductListActivityModel on each get() by passing one value from each of three
 * providers straight into the constructor. That model takes Gson and Application as constructor
 * arguments, so no field-setting step follows. After get(), a field is null only if its provider
 * returned null.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListActivityModel_Factory implements Factory<ProductListActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProductListActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductListActivityModel get() {
    // The providers are read in argument order: repository manager, then Gson, then Application.
    return new ProductListActivityModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ProductListActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProductListActivityModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
