/*
 * Fills the mGson and mApplication fields of a MogulModel that already exists. injectMembers takes
 * one value from each stored provider and passes it to the static setters. MogulModel_Factory also
 * calls those setters directly with its own providers, so both paths assign the same two fields in
 * the same order.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MogulModel_MembersInjector implements MembersInjector<MogulModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MogulModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MogulModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MogulModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MogulModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field write: a repeated call overwrites the earlier value, and whatever the
   * caller passes is stored, null included.
   */
  public static void injectMGson(MogulModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MogulModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
