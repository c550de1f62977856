/*
 * Fills an existing InsuranceModel's Gson and Application fields. injectMembers takes one value
 * from each stored provider and hands it to the static setters. InsuranceModel_Factory also calls
 * those setters right after construction. Because the setters write the package-visible fields
 * directly, those fields cannot be made private without breaking this class.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceModel_MembersInjector implements MembersInjector<InsuranceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InsuranceModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InsuranceModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InsuranceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes a value from each provider per call, so the instance it sets depends on the providers'
   * scoping, not on this class.
   */
  @Override
  public void injectMembers(InsuranceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write: a null argument leaves the field null, and any previous value is replaced.
   */
  public static void injectMGson(InsuranceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InsuranceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
