/*
 * Sets the Gson and Application fields on a MyRewardModel that already exists, taking the values
 * from two providers. injectMembers reads one value from each provider on every call and passes
 * them to the static setters. A factory can also call those setters directly once it has built a
 * model.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRewardModel_MembersInjector implements MembersInjector<MyRewardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyRewardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyRewardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyRewardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyRewardModel instance) {
    // Gson is set before Application. Nothing is cached, so every injectMembers call asks both
    // providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This assigns the field directly, so it works only while MyRewardModel's mGson is not private
   * and this class stays in the same package.
   */
  public static void injectMGson(MyRewardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyRewardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
