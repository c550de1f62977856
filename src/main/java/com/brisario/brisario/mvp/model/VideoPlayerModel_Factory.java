/*
 * Creates VideoPlayerModel for Dagger in two steps: the repository manager goes to the
 * constructor, then the members injector's static methods set mGson and mApplication. Each get
 * call draws new values from all three providers, and newVideoPlayerModel skips field injection
 * entirely.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerModel_Factory implements Factory<VideoPlayerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoPlayerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoPlayerModel get() {
    // The instance must exist before its fields can be assigned, so construction comes first.
    VideoPlayerModel instance = new VideoPlayerModel(repositoryManagerProvider.get());
    VideoPlayerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoPlayerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoPlayerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoPlayerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VideoPlayerModel newVideoPlayerModel(IRepositoryManager repositoryManager) {
    // The fields stay null here, so a caller that reads them must inject them separately.
    return new VideoPlayerModel(repositoryManager);
  }
}
