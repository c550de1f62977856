/*
 * Fills the Gson and Application fields of an existing AskSuccessModel. injectMembers takes one
 * value from each provider per call and passes it to the static setters, which assign the
 * package-private fields directly. AskSuccessModel_Factory calls those same setters right after it
 * constructs the model.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskSuccessModel_MembersInjector implements MembersInjector<AskSuccessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AskSuccessModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AskSuccessModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AskSuccessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AskSuccessModel instance) {
    // The order, Gson then Application, is the same one the factory's get uses.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AskSuccessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AskSuccessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
