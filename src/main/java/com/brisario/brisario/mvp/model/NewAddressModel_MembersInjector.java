/*
 * Sets the Gson and Application fields on a NewAddressModel that already exists. injectMembers
 * pulls one value from each provider per call and passes it to the static setters.
 * NewAddressModel_Factory calls those setters directly after construction.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddressModel_MembersInjector implements MembersInjector<NewAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewAddressModel instance) {
    // Gson is assigned before Application. Nothing is cached, so each call reads the providers
    // again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct assignment works only while mGson is non-private and this class shares the model's
   * package.
   */
  public static void injectMGson(NewAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
