/*
 * Writes Gson and Application values into an existing LogisticsInfoModel. injectMembers takes one
 * value from each stored provider and forwards it to the static setters. The factory calls those
 * setters with its own providers, so both paths set the same two fields in the same order.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticsInfoModel_MembersInjector
    implements MembersInjector<LogisticsInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LogisticsInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LogisticsInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LogisticsInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LogisticsInfoModel instance) {
    // Each provider is asked for exactly one value per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly without any check. A null argument is stored as it is.
   */
  public static void injectMGson(LogisticsInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LogisticsInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
