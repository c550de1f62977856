/*
 * Sets the Gson and Application fields on an AttributeSelectionModel that already exists.
 * injectMembers reads one value from each provider per call and hands it to the static setters,
 * which write the package-private fields directly. The factory for this model calls those setters
 * itself after construction.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttributeSelectionModel_MembersInjector implements MembersInjector<AttributeSelectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AttributeSelectionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AttributeSelectionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AttributeSelectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AttributeSelectionModel instance) {
    // Gson is assigned before Application, matching the factory's order.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AttributeSelectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AttributeSelectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
