/*
 * Fills the package-visible mGson and mApplication fields of a ServiceOrderListModel that is
 * already constructed. injectMembers takes one value from each provider and hands it to the
 * matching static setter. ServiceOrderListModel_Factory reuses those setters right after it calls
 * the constructor.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceOrderListModel_MembersInjector implements MembersInjector<ServiceOrderListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceOrderListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ServiceOrderListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiceOrderListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ServiceOrderListModel instance) {
    // Each call fetches a fresh value from its provider; the two assignments are independent, so
    // swapping them changes nothing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ServiceOrderListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ServiceOrderListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
