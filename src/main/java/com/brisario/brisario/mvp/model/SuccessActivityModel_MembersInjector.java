/*
 * Sets Gson and Application on an already built SuccessActivityModel. injectMembers reads the
 * stored providers. The static helpers take ready values and are also used by the model's factory
 * after construction.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessActivityModel_MembersInjector implements MembersInjector<SuccessActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SuccessActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SuccessActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SuccessActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * One provider call per field, Gson first. A second call replaces both fields with the
   * providers' current values.
   */
  @Override
  public void injectMembers(SuccessActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write to the package-private field, which requires this class to share the model's
   * package.
   */
  public static void injectMGson(SuccessActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * No null check, so a null argument leaves the field null.
   */
  public static void injectMApplication(SuccessActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
