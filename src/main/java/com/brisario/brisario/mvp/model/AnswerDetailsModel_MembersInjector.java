/*
 * Injects Gson and Application into an AnswerDetailsModel that has already been built.
 * injectMembers asks each provider for one value and delegates to the static setters;
 * AnswerDetailsModel_Factory calls those same setters directly.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerDetailsModel_MembersInjector implements MembersInjector<AnswerDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AnswerDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AnswerDetailsModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AnswerDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AnswerDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight into the package-private field, with no null check and no check that the
   * model is already set up.
   */
  public static void injectMGson(AnswerDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AnswerDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
