/*
 * Fills the two injected fields of ConsumptionDataModel from providers. It works either on a whole
 * instance through injectMembers or one field at a time through the static setters that
 * ConsumptionDataModel_Factory calls. The setters write the package-private fields directly, which
 * only works from the model's own package.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumptionDataModel_MembersInjector
    implements MembersInjector<ConsumptionDataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConsumptionDataModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConsumptionDataModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ConsumptionDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call, Gson before Application, and overwrites whatever the fields
   * held before.
   */
  @Override
  public void injectMembers(ConsumptionDataModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the field null.
   */
  public static void injectMGson(ConsumptionDataModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ConsumptionDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
