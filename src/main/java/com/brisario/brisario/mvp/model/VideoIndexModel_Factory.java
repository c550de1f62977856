/*
 * Produces VideoIndexModel for Dagger: the constructor takes the repository manager, then the
 * members injector's static methods set mGson and mApplication on the new instance. create wraps
 * the three providers, and newVideoIndexModel builds an instance without field injection.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoIndexModel_Factory implements Factory<VideoIndexModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoIndexModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoIndexModel get() {
    // Injection happens after construction, so the constructor itself cannot rely on mGson or
    // mApplication.
    VideoIndexModel instance = new VideoIndexModel(repositoryManagerProvider.get());
    VideoIndexModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoIndexModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoIndexModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoIndexModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VideoIndexModel newVideoIndexModel(IRepositoryManager repositoryManager) {
    // The result has null mGson and mApplication until a members injector fills them.
    return new VideoIndexModel(repositoryManager);
  }
}
