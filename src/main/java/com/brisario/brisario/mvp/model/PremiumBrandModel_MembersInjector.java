/*
 * Assigns Gson and Application to a PremiumBrandModel after construction. injectMembers takes both
 * from the stored providers, while the static setters, also called by PremiumBrandModel_Factory,
 * take explicit values.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumBrandModel_MembersInjector implements MembersInjector<PremiumBrandModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PremiumBrandModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PremiumBrandModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PremiumBrandModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PremiumBrandModel instance) {
    // Each call asks both providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PremiumBrandModel instance, Gson mGson) {
    // Relies on package access to the field, which holds only while this class and the model share
    // a package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PremiumBrandModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
