/*
 * Completes an ApplyCloseModel's setup by setting its Gson and Application fields. injectMembers
 * pulls one value from each provider and hands it to the static setters, which
 * ApplyCloseModel_Factory also calls straight after construction.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyCloseModel_MembersInjector implements MembersInjector<ApplyCloseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyCloseModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApplyCloseModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyCloseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call reads both providers again, so injecting the same model a second time replaces both
   * fields.
   */
  @Override
  public void injectMembers(ApplyCloseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ApplyCloseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment to the package-private field; a null Application is stored as is.
   */
  public static void injectMApplication(ApplyCloseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
