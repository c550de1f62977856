/*
 * Fills the Gson and Application fields of an existing LeaderBoardModel. injectMembers takes one
 * value from each stored provider and passes it to the static setters. LeaderBoardModel_Factory
 * calls the same setters after construction, so both routes write the fields in the same order.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderBoardModel_MembersInjector implements MembersInjector<LeaderBoardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaderBoardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LeaderBoardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LeaderBoardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LeaderBoardModel instance) {
    // Gson is set first and Application second. Each provider is queried once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly. Null is accepted and stored unchanged.
   */
  public static void injectMGson(LeaderBoardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LeaderBoardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
