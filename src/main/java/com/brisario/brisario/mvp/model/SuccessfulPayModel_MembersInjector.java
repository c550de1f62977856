/*
 * Fills the two injected fields of a SuccessfulPayModel that already exists. injectMembers reads
 * one value from each stored provider and passes it to the static setters.
 * SuccessfulPayModel_Factory also calls those setters directly, using values it has already
 * fetched.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuccessfulPayModel_MembersInjector implements MembersInjector<SuccessfulPayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SuccessfulPayModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SuccessfulPayModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SuccessfulPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SuccessfulPayModel instance) {
    // Gson is set first, then Application. Every call pulls fresh values from the providers, so
    // calling this twice reassigns both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The direct field write compiles because the field is package-private and this class shares the
  // model's package.
  public static void injectMGson(SuccessfulPayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SuccessfulPayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
