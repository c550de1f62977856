/*
 * Assigns Gson and Application to a PaymentModel after it exists. injectMembers pulls both values
 * from the stored providers, while the static setters take them directly and are shared with
 * PaymentModel_Factory.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentModel_MembersInjector implements MembersInjector<PaymentModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PaymentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PaymentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PaymentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PaymentModel instance) {
    // Gson is fetched and assigned before Application; each call queries both providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PaymentModel instance, Gson mGson) {
    // Works only from this package, since PaymentModel declares these fields without an access
    // modifier.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PaymentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
