/*
 * Writes the package-visible mGson and mApplication fields of a ServiceOrderDetailsModel that is
 * already built. injectMembers reads both providers and passes the values to the two static
 * setters. ServiceOrderDetailsModel_Factory also calls those setters directly after it constructs
 * a model.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceOrderDetailsModel_MembersInjector implements MembersInjector<ServiceOrderDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceOrderDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ServiceOrderDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiceOrderDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ServiceOrderDetailsModel instance) {
    // Each setter is a plain assignment that does not depend on the other, so the order of these
    // two calls does not change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ServiceOrderDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ServiceOrderDetailsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
