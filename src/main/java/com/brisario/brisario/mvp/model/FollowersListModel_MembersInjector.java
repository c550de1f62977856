/*
 * Writes the Gson and Application dependencies into the package-visible fields of a
 * FollowersListModel that already exists. injectMembers pulls a fresh value from each Provider on
 * every call. The static setters let the factory assign values it already holds.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowersListModel_MembersInjector implements MembersInjector<FollowersListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FollowersListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FollowersListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FollowersListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FollowersListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight to the field, so this class must share the model's package; a null argument
   * is stored as null.
   */
  public static void injectMGson(FollowersListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FollowersListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
