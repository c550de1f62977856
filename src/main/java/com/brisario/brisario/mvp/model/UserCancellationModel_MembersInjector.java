/*
 * Fills the Gson and Application fields of an existing UserCancellationModel from two providers.
 * injectMembers takes one value from each provider per call, and the static setters let the
 * factory make the same assignments without an injector instance.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCancellationModel_MembersInjector
    implements MembersInjector<UserCancellationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserCancellationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserCancellationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserCancellationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserCancellationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserCancellationModel instance, Gson mGson) {
    // Writes the package-visible field directly, which works only because this class is in the
    // same package as the model.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      UserCancellationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
