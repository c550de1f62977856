/*
 * Sets the Gson and Application fields on a MyServiceOrderModel that already exists. injectMembers
 * pulls a fresh value from each provider per call and hands it to the static setters.
 * MyServiceOrderModel_Factory also calls those setters right after it constructs a model.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyServiceOrderModel_MembersInjector implements MembersInjector<MyServiceOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyServiceOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyServiceOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyServiceOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyServiceOrderModel instance) {
    // The provider order is Gson first, then Application. Nothing is cached between calls.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct assignment depends on the field being non-private and on this class sharing its
   * package.
   */
  public static void injectMGson(MyServiceOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyServiceOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
