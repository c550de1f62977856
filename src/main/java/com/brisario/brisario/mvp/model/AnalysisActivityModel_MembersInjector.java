/*
 * Fills the two injected fields of an existing AnalysisActivityModel. injectMembers takes one
 * value from the Gson provider and one from the Application provider and passes them to the static
 * setters, which AnalysisActivityModel_Factory also uses right after construction.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalysisActivityModel_MembersInjector implements MembersInjector<AnalysisActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AnalysisActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AnalysisActivityModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AnalysisActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application; the two setters touch separate fields, so neither depends on
   * the other.
   */
  @Override
  public void injectMembers(AnalysisActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AnalysisActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AnalysisActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
