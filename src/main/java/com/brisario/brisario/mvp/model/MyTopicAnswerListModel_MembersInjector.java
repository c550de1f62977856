/*
 * Sets the Gson and Application fields on a MyTopicAnswerListModel that already exists.
 * injectMembers reads a value from each provider per call and passes it to the static setters.
 * MyTopicAnswerListModel_Factory uses the same setters directly after construction.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTopicAnswerListModel_MembersInjector implements MembersInjector<MyTopicAnswerListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyTopicAnswerListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyTopicAnswerListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyTopicAnswerListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyTopicAnswerListModel instance) {
    // Gson goes in before Application. Repeated calls ask the providers again rather than reusing
    // earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigning the field directly requires it to stay non-private and in this package.
   */
  public static void injectMGson(MyTopicAnswerListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyTopicAnswerListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
