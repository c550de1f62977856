/*
 * Assigns the package-visible mGson and mApplication fields of a
 * ServiceProductDetailsActivityModel that has already been constructed. injectMembers takes one
 * value from each provider and passes it to the matching static setter.
 * ServiceProductDetailsActivityModel_Factory calls those same setters directly once the
 * constructor returns.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceProductDetailsActivityModel_MembersInjector implements MembersInjector<ServiceProductDetailsActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceProductDetailsActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ServiceProductDetailsActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ServiceProductDetailsActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ServiceProductDetailsActivityModel instance) {
    // Each provider is queried once per injection; because the setters are independent
    // assignments, their order does not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ServiceProductDetailsActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ServiceProductDetailsActivityModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
