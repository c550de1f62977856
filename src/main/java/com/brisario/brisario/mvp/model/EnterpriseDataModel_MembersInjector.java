/*
 * Fills the mGson and mApplication fields of an EnterpriseDataModel after it has been built. It is
 * used both as a standalone MembersInjector and through its static helpers, which
 * EnterpriseDataModel_Factory calls directly.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseDataModel_MembersInjector
    implements MembersInjector<EnterpriseDataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnterpriseDataModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EnterpriseDataModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EnterpriseDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EnterpriseDataModel instance) {
    // Gson is read and set first, then Application. Each call reads both providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write from the same package. A null argument leaves the field null.
   */
  public static void injectMGson(EnterpriseDataModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EnterpriseDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
