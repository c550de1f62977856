package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the mGson and mApplication fields of an already built SimilarComplainModel. injectMembers
 * fetches one value per provider and hands it to the matching static setter.
 * SimilarComplainModel_Factory calls those setters itself after construction.
 */
public final class SimilarComplainModel_MembersInjector implements MembersInjector<SimilarComplainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SimilarComplainModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SimilarComplainModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SimilarComplainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SimilarComplainModel instance) {
    // Both setters are plain assignments that do not depend on each other, so the order of these
    // calls does not affect the outcome.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SimilarComplainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SimilarComplainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
