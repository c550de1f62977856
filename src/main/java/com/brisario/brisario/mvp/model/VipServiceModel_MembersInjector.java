/*
 * Fills the Gson and Application fields of a VipServiceModel that already exists. injectMembers
 * draws one value from each provider per call and passes it to the static setters. The factory
 * calls the same setters directly with values it has fetched itself.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipServiceModel_MembersInjector implements MembersInjector<VipServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipServiceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VipServiceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VipServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VipServiceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the field, so the field must stay visible to this package; a second call
   * simply overwrites the value.
   */
  public static void injectMGson(VipServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VipServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
