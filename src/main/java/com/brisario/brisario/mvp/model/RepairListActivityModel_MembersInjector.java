/*
 * Sets the Gson and Application fields of a RepairListActivityModel that is already constructed.
 * injectMembers takes one value from each provider and passes it to the two static setters, which
 * the model's factory also calls directly. The setters write package-private fields, so this class
 * has to stay in the model's package.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RepairListActivityModel_MembersInjector
    implements MembersInjector<RepairListActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairListActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RepairListActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RepairListActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RepairListActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the value with no null check, so a null from the provider leaves the field null.
   */
  public static void injectMGson(RepairListActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RepairListActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
