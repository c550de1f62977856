/*
 * Assigns the Gson and Application fields of an existing ServiceEvaluationModel. injectMembers
 * fetches one value from each provider and hands it to the matching static setter, and the factory
 * calls those setters directly after construction.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceEvaluationModel_MembersInjector
    implements MembersInjector<ServiceEvaluationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceEvaluationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ServiceEvaluationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ServiceEvaluationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ServiceEvaluationModel instance) {
    // Values come from the providers when injection happens, not when this injector is created.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write; passing null leaves the field null and raises no error.
   */
  public static void injectMGson(ServiceEvaluationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ServiceEvaluationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
