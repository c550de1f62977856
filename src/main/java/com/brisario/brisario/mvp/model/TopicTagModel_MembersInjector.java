/*
 * Assigns the Gson and Application fields of an existing TopicTagModel. injectMembers reads one
 * value from each stored provider and passes it to the static setters. TopicTagModel_Factory calls
 * the same setters with values it has fetched itself.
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
public final class TopicTagModel_MembersInjector implements MembersInjector<TopicTagModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopicTagModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TopicTagModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicTagModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TopicTagModel instance) {
    // Gson is set before Application. Fresh values are pulled from the providers on every call, so
    // a second call overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The field can be written directly because it is package-private and this class sits in the
  // same package.
  public static void injectMGson(TopicTagModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TopicTagModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
