/*
 * Fills the two field-injected dependencies of a ProclamationActivityModel, a Gson and an
 * Application, from providers that are fixed when the injector is built. injectMembers pulls one
 * value from each provider on every call and passes it to the static setters. The setters write
 * straight into the model's fields and can also be called on their own once an instance exists.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProclamationActivityModel_MembersInjector implements MembersInjector<ProclamationActivityModel> {
  /**
   * Read once per injectMembers call, so whether the same Gson comes back each time depends on
   * this provider, not on the injector.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProclamationActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProclamationActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProclamationActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProclamationActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProclamationActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProclamationActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
