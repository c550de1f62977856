/*
 * Fills the Gson and Application fields of an existing TopicIssueModel. injectMembers pulls one
 * value from each stored provider and passes it to the static setters. TopicIssueModel_Factory
 * calls those setters directly with values it has already obtained.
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
public final class TopicIssueModel_MembersInjector implements MembersInjector<TopicIssueModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopicIssueModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TopicIssueModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicIssueModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TopicIssueModel instance) {
    // Gson is set first and Application second. Every call fetches new values, so a second call
    // reassigns both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The direct assignment compiles because the field is package-private and this class shares the
  // model's package.
  public static void injectMGson(TopicIssueModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TopicIssueModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
