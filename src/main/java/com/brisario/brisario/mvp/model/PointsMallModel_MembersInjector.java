/*
 * Fills mGson and mApplication on an existing PointsMallModel, either both at once from the stored
 * providers or one field at a time through the static setters used by PointsMallModel_Factory.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsMallModel_MembersInjector implements MembersInjector<PointsMallModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PointsMallModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PointsMallModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PointsMallModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PointsMallModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PointsMallModel instance, Gson mGson) {
    // A direct field write is possible only because this class sits in the model's package and the
    // field has package access.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PointsMallModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
