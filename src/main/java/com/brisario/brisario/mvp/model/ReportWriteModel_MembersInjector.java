/*
 * Sets the Gson and Application fields on an existing ReportWriteModel. injectMembers reads each
 * provider once and hands the values to the static setters, which the factory also calls directly
 * after construction. Both setters overwrite whatever the field held, so calling them again
 * replaces the earlier values.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ReportWriteModel_MembersInjector implements MembersInjector<ReportWriteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportWriteModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReportWriteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReportWriteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReportWriteModel instance) {
    // Gson is set before Application, but neither setter depends on the other, so the order does
    // not change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReportWriteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReportWriteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
