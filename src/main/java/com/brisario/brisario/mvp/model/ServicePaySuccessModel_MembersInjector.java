/*
 * Sets the mGson and mApplication fields of an existing ServicePaySuccessModel. injectMembers
 * pulls one value from each provider and passes it to the corresponding static setter, which is a
 * plain field assignment. ServicePaySuccessModel_Factory calls the same setters after
 * construction.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicePaySuccessModel_MembersInjector implements MembersInjector<ServicePaySuccessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServicePaySuccessModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ServicePaySuccessModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServicePaySuccessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ServicePaySuccessModel instance) {
    // The two assignments do not depend on each other, so their order has no effect on the
    // resulting fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ServicePaySuccessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ServicePaySuccessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
