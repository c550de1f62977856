/*
 * Assigns the Gson and Application fields of an existing TimelineModel. injectMembers takes one
 * value from each stored provider and calls the static setters. TimelineModel_Factory calls the
 * same setters with values it has fetched itself.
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
public final class TimelineModel_MembersInjector implements MembersInjector<TimelineModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TimelineModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TimelineModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TimelineModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TimelineModel instance) {
    // Gson is set before Application. Each call takes new values from the providers, so a repeated
    // call overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writing the field directly works because the field is package-private and this class is in the
  // same package.
  public static void injectMGson(TimelineModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TimelineModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
