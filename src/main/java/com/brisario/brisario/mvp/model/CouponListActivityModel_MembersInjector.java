/*
 * Fills the mGson and mApplication fields of a CouponListActivityModel that is already built, as a
 * Dagger MembersInjector. The two providers are kept from construction. Each injectMembers call
 * asks each provider for one value, Gson first and then Application.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListActivityModel_MembersInjector
    implements MembersInjector<CouponListActivityModel> {
  /**
   * Read once per injectMembers call, so each injection gets whatever this provider returns at
   * that moment.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponListActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponListActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CouponListActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CouponListActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the model's field, so the field cannot be private. A null argument leaves
   * the field null.
   */
  public static void injectMGson(CouponListActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CouponListActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
