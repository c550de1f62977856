/*
 * Injects Gson and Application into a SearchBrandModel that already exists. injectMembers takes
 * one value from each stored provider and passes it to the matching static setter.
 * SearchBrandModel_Factory calls those setters itself, so they must stay public and static for
 * that factory to compile.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SearchBrandModel_MembersInjector implements MembersInjector<SearchBrandModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchBrandModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchBrandModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchBrandModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchBrandModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write, which works only because SearchBrandModel declares mGson package-private
   * in this same package.
   */
  public static void injectMGson(SearchBrandModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchBrandModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
