/*
 * Creates TopicListFragmentModel for Dagger. get constructs the model from a repository manager
 * taken from its provider, then writes a Gson and an Application into it through
 * TopicListFragmentModel_MembersInjector. create wraps the three providers.
 * newTopicListFragmentModel only calls the constructor.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicListFragmentModel_Factory implements Factory<TopicListFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopicListFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TopicListFragmentModel get() {
    // The field setters run after the constructor because mGson and mApplication are not
    // constructor parameters. Every get call asks each provider again, so instance sharing is
    // decided by the providers.
    TopicListFragmentModel instance = new TopicListFragmentModel(repositoryManagerProvider.get());
    TopicListFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TopicListFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TopicListFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicListFragmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // This path skips field injection, so the model returned here has mGson and mApplication unset.
  public static TopicListFragmentModel newTopicListFragmentModel(IRepositoryManager repositoryManager) {
    return new TopicListFragmentModel(repositoryManager);
  }
}
