/*
 * Sets the Gson and Application fields on a ManageAddressModel that already exists. injectMembers
 * takes one value from each stored provider and passes it to the static setters.
 * ManageAddressModel_Factory calls the same setters after construction, so both routes write the
 * fields the same way.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageAddressModel_MembersInjector
    implements MembersInjector<ManageAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManageAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ManageAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ManageAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ManageAddressModel instance) {
    // Queries each provider once per call, Gson first and then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct assignment to the package-private field. Null is stored unchanged.
   */
  public static void injectMGson(ManageAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ManageAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
