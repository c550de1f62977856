/*
 * Writes mGson and mApplication into an existing ServiceAddressListActivityModel; this works
 * because those fields are package-visible and this class is in the same package. injectMembers
 * gets a value from each provider and assigns it, and the two static setters each make a single
 * assignment that the factory also uses.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceAddressListActivityModel_MembersInjector
    implements MembersInjector<ServiceAddressListActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceAddressListActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ServiceAddressListActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ServiceAddressListActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ServiceAddressListActivityModel instance) {
    // Gson is set before Application. Neither setter reads the other field, so the order has no
    // effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ServiceAddressListActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ServiceAddressListActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
