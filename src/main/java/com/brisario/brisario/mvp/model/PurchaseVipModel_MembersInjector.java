/*
 * Fills a PurchaseVipModel's Gson and Application fields after the object already exists, taking
 * one value from each stored Provider. injectMembers runs the two static setters in order, and the
 * setters can also be called on their own by code that builds the instance itself.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PurchaseVipModel_MembersInjector implements MembersInjector<PurchaseVipModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PurchaseVipModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PurchaseVipModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PurchaseVipModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PurchaseVipModel instance) {
    // Each call asks the provider again, so whether the model gets a shared or a new Gson depends
    // on how that provider is bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PurchaseVipModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PurchaseVipModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
