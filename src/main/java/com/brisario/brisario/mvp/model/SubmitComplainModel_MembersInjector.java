/*
 * Assigns the Gson and Application fields of an existing SubmitComplainModel. injectMembers pulls
 * values from the stored providers. The static helpers take ready values and are also called by
 * the model's factory.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitComplainModel_MembersInjector implements MembersInjector<SubmitComplainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubmitComplainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubmitComplainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SubmitComplainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries each provider once per call and sets Gson first. Calling it again overwrites both
   * fields.
   */
  @Override
  public void injectMembers(SubmitComplainModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and this class must stay in the
   * model's package.
   */
  public static void injectMGson(SubmitComplainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain assignment. A null argument leaves the field null.
   */
  public static void injectMApplication(SubmitComplainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
