/*
 * Sets the Gson and Application fields on an ArticleSetModel that has already been built.
 * injectMembers takes one value from each provider on every call and passes it to the static
 * setters, which assign the package-private fields directly. The static setters can also be called
 * alone with ready values, which skips the providers entirely.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleSetModel_MembersInjector implements MembersInjector<ArticleSetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleSetModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArticleSetModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArticleSetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ArticleSetModel instance) {
    // Gson is set before Application; each get() may hand back a new or a shared object, depending
    // on how the provider is bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ArticleSetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ArticleSetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
