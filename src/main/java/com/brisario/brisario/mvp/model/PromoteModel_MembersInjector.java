/*
 * Sets the Gson and Application fields of an existing PromoteModel. injectMembers reads each held
 * provider once per call and hands the value to the static setters. PromoteModel_Factory calls
 * those setters directly, so both routes write the fields identically.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoteModel_MembersInjector implements MembersInjector<PromoteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PromoteModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PromoteModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PromoteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PromoteModel instance) {
    // Repeating injectMembers on one model overwrites both fields with fresh provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PromoteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PromoteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
