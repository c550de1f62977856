/*
 * Fills the two injected fields of an existing StreamingBrandSelectotrsModel. Instances take the
 * Gson and Application providers. The static inject methods assign one field each and are also
 * called directly by the model's factory.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamingBrandSelectotrsModel_MembersInjector implements MembersInjector<StreamingBrandSelectotrsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StreamingBrandSelectotrsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StreamingBrandSelectotrsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StreamingBrandSelectotrsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries each provider once per call and assigns Gson first, then Application. Calling it again
   * overwrites both fields with fresh provider values.
   */
  @Override
  public void injectMembers(StreamingBrandSelectotrsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class shares the
   * model's package.
   */
  public static void injectMGson(StreamingBrandSelectotrsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain assignment with no null check, so passing null leaves the field null.
   */
  public static void injectMApplication(StreamingBrandSelectotrsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
