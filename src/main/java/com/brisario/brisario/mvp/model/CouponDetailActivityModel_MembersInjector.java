/*
 * Assigns the Gson and Application fields of CouponDetailActivityModel from two providers.
 * injectMembers does both at once on an existing instance, and the static setters do one field
 * each for CouponDetailActivityModel_Factory. Direct field writes depend on the fields being
 * package-private.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailActivityModel_MembersInjector
    implements MembersInjector<CouponDetailActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponDetailActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponDetailActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CouponDetailActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads Gson first and then Application, once per call, replacing any earlier values in the
   * instance.
   */
  @Override
  public void injectMembers(CouponDetailActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CouponDetailActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CouponDetailActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
