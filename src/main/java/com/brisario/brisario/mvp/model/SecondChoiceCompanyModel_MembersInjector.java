/*
 * Sets the mGson and mApplication fields of an existing SecondChoiceCompanyModel. injectMembers
 * reads both providers and writes the fields in turn, and the factory calls the static injectMGson
 * and injectMApplication setters directly without holding an injector.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondChoiceCompanyModel_MembersInjector
    implements MembersInjector<SecondChoiceCompanyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SecondChoiceCompanyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SecondChoiceCompanyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SecondChoiceCompanyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SecondChoiceCompanyModel instance) {
    // Each call asks the providers anew, so the values written depend on how those providers are
    // scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SecondChoiceCompanyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SecondChoiceCompanyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
