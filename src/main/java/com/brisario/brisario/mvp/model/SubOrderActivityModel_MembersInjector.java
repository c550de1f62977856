/*
 * Injects Gson and Application into an existing SubOrderActivityModel. injectMembers queries the
 * stored providers. The static helpers take ready values and are also used directly by the model's
 * factory after construction.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubOrderActivityModel_MembersInjector implements MembersInjector<SubOrderActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubOrderActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubOrderActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SubOrderActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each provider is queried once per call, Gson first. A repeat call replaces both fields with
   * the providers' current values.
   */
  @Override
  public void injectMembers(SubOrderActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to a package-private field, possible because this class shares the model's
   * package.
   */
  public static void injectMGson(SubOrderActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * No null check, so a null argument leaves the field null.
   */
  public static void injectMApplication(SubOrderActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
