/*
 * Produces ProductServiceModel instances in two steps per get(). First the constructor runs with
 * the repository manager, then Gson and Application are set through
 * ProductServiceModel_MembersInjector's static setters. newProductServiceModel does a bare
 * construction that skips the field step, leaving both fields null until something injects them.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductServiceModel_Factory implements Factory<ProductServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductServiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductServiceModel get() {
    // The setters can only run after this line because they need an instance to write into.
    ProductServiceModel instance = new ProductServiceModel(repositoryManagerProvider.get());
    ProductServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * create stores the three providers and reads none of them; values are pulled only when get()
   * runs.
   */
  public static ProductServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductServiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProductServiceModel newProductServiceModel(IRepositoryManager repositoryManager) {
    return new ProductServiceModel(repositoryManager);
  }
}
