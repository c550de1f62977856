/*
 * Sets the Gson and Application fields on a MyTeamModel that already exists, taking the values
 * from two providers. injectMembers reads each provider on every call and passes the values to the
 * static setters. MyTeamModel_Factory calls those setters directly after construction.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTeamModel_MembersInjector implements MembersInjector<MyTeamModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyTeamModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyTeamModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyTeamModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyTeamModel instance) {
    // Gson is assigned first, then Application. The providers are asked again on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This assigns the package-visible field directly, which fails to compile if mGson becomes
   * private.
   */
  public static void injectMGson(MyTeamModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyTeamModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
