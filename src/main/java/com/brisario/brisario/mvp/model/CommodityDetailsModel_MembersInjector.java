/*
 * Fills the two @Inject fields of an already built CommodityDetailsModel. injectMembers reads the
 * Gson provider and then the Application provider and writes each value. The static setters are
 * the same ones CommodityDetailsModel_Factory calls right after construction. Direct assignment
 * works because both fields are package-private in this package.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityDetailsModel_MembersInjector
    implements MembersInjector<CommodityDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommodityDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommodityDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CommodityDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommodityDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommodityDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CommodityDetailsModel instance, Application mApplication) {
    // Replaces any earlier value, and onDestroy in the model clears this field again.
    instance.mApplication = mApplication;
  }
}
