/*
 * Sets the Gson and Application fields on a NotLoggedModel that already exists, using two
 * providers. injectMembers reads each provider once per call and hands the values to the static
 * setters. NotLoggedModel_Factory calls those setters directly after construction.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotLoggedModel_MembersInjector implements MembersInjector<NotLoggedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NotLoggedModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NotLoggedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NotLoggedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NotLoggedModel instance) {
    // The order is Gson first, then Application. The providers are asked again on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes the field directly, so NotLoggedModel's mGson must stay non-private and in this
   * package.
   */
  public static void injectMGson(NotLoggedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NotLoggedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
