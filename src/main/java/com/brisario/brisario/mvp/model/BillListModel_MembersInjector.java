/*
 * Assigns the Gson and Application fields of an existing BillListModel. injectMembers reads both
 * providers and writes mGson then mApplication, while the two static methods each do a single
 * assignment and are also called by BillListModel_Factory after construction. Because these are
 * direct field writes, the fields cannot be private in BillListModel.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillListModel_MembersInjector implements MembersInjector<BillListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BillListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BillListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BillListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BillListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BillListModel instance, Gson mGson) {
    // Overwrites any earlier value, and a null argument is stored as is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(BillListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
