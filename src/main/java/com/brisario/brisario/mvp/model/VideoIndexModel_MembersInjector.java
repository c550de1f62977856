/*
 * Assigns Gson and Application to a VideoIndexModel that already exists, calling each provider
 * once per field on every injectMembers call. The factory uses the same static setters, so both
 * paths assign the fields in the same way.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoIndexModel_MembersInjector
    implements MembersInjector<VideoIndexModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoIndexModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoIndexModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoIndexModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoIndexModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so the order
    // carries no dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoIndexModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoIndexModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
