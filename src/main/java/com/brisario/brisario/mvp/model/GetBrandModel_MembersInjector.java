/*
 * Fills the Gson and Application fields of a GetBrandModel that already exists. injectMembers
 * reads each Provider once per call and passes the values to the static setters, which code in the
 * same package can also call with values of its own.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetBrandModel_MembersInjector implements MembersInjector<GetBrandModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GetBrandModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GetBrandModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GetBrandModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is injected before Application; the two writes are independent, so the order carries no
   * meaning.
   */
  @Override
  public void injectMembers(GetBrandModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GetBrandModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GetBrandModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
