/*
 * Assigns Gson and Application to a ProductServiceModel that already exists. The provider pair is
 * fixed at construction and read anew on every injectMembers call. ProductServiceModel_Factory
 * calls the two static setters directly after constructing the model.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductServiceModel_MembersInjector implements MembersInjector<ProductServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductServiceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductServiceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductServiceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The target field has no access modifier, so this setter must sit in the model's package to
   * reach it.
   */
  public static void injectMGson(ProductServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
