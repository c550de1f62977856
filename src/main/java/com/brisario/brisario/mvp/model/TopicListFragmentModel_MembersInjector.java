/*
 * Sets the two injected fields on an existing TopicListFragmentModel. injectMembers pulls one
 * value from each stored provider and hands it to the static setters.
 * TopicListFragmentModel_Factory also calls those setters directly with values it has fetched.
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
public final class TopicListFragmentModel_MembersInjector implements MembersInjector<TopicListFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopicListFragmentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TopicListFragmentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicListFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TopicListFragmentModel instance) {
    // Gson is assigned before Application. Because each call pulls new values, a repeated call
    // overwrites what was set before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // This works without reflection because the target field is package-private and this class is in
  // the same package.
  public static void injectMGson(TopicListFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TopicListFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
