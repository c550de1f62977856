/*
 * Builds a ProductDetailsModel on each get() in two steps. The constructor receives the repository
 * manager, and then ProductDetailsModel_MembersInjector's static setters write Gson and
 * Application. The setters need an existing instance, so any code inside the constructor sees both
 * fields as null. newProductDetailsModel only constructs, leaving both fields unset.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsModel_Factory implements Factory<ProductDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductDetailsModel get() {
    // get() itself returns a new object on every call, and the repository-manager provider is read
    // before the other two.
    ProductDetailsModel instance = new ProductDetailsModel(repositoryManagerProvider.get());
    ProductDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProductDetailsModel newProductDetailsModel(IRepositoryManager repositoryManager) {
    return new ProductDetailsModel(repositoryManager);
  }
}
