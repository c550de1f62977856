/*
 * Writes the two @Inject fields of an existing BindIdentityModel. injectMembers reads the Gson
 * provider, then the Application provider, and stores each value. The static setters are shared
 * with BindIdentityModel_Factory, which calls them right after construction. The writes compile
 * only because both fields are package-private in this package.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindIdentityModel_MembersInjector implements MembersInjector<BindIdentityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindIdentityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindIdentityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BindIdentityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BindIdentityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BindIdentityModel instance, Gson mGson) {
    // A second call replaces the previous Gson, and onDestroy in the model sets this field back to
    // null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(BindIdentityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
