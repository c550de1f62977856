/*
 * Fills the mGson and mApplication fields of an EnterpriseListModel that is already built. It
 * works either as a MembersInjector holding two providers or through the static helpers that
 * EnterpriseListModel_Factory calls directly.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseListModel_MembersInjector
    implements MembersInjector<EnterpriseListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnterpriseListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EnterpriseListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EnterpriseListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EnterpriseListModel instance) {
    // Gson is set before Application, and both providers are read again on each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EnterpriseListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the field directly from the same package. A null argument leaves it null.
   */
  public static void injectMApplication(EnterpriseListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
