package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() returns a new model. The constructor runs first, then field injection.
 */
public final class HomeFragmentModel_Factory implements Factory<HomeFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeFragmentModel get() {
    // The fields are set only after the constructor returns, so the constructor cannot use Gson or
    // Application.
    HomeFragmentModel instance = newHomeFragmentModel(repositoryManagerProvider.get());
    HomeFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeFragmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null. Only get() fills them in.
   */
  public static HomeFragmentModel newHomeFragmentModel(IRepositoryManager repositoryManager) {
    return new HomeFragmentModel(repositoryManager);
  }
}
