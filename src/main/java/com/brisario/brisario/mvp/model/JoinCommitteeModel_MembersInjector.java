/*
 * Writes Gson and Application values into the fields of a JoinCommitteeModel that already exists.
 * injectMembers takes one value from each stored provider and hands it to the two static setters.
 * The factory also calls those setters directly with its own providers, so both paths set the same
 * fields in the same order.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinCommitteeModel_MembersInjector implements MembersInjector<JoinCommitteeModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public JoinCommitteeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JoinCommitteeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new JoinCommitteeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(JoinCommitteeModel instance) {
    injectMGson(instance,mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible to this package. A null argument is
   * stored as it is.
   */
  public static void injectMGson(JoinCommitteeModel instance,Gson mGson){
    instance.mGson = mGson;
  }

 public static void injectMApplication(JoinCommitteeModel instance, Application mApplication){
    instance.mApplication = mApplication;
 }
}
