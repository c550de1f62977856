/*
 * Builds TopicTagModel for Dagger. get constructs the model from a repository manager taken from
 * its provider, then fills mGson and mApplication through TopicTagModel_MembersInjector. create
 * stores the three providers. newTopicTagModel returns a model without field injection.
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
public final class TopicTagModel_Factory implements Factory<TopicTagModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopicTagModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TopicTagModel get() {
    // The setters follow construction because the two fields are not constructor parameters. Each
    // get call asks every provider again.
    TopicTagModel instance = new TopicTagModel(repositoryManagerProvider.get());
    TopicTagModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TopicTagModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TopicTagModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicTagModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Both injected fields stay null on the model returned here.
  public static TopicTagModel newTopicTagModel(IRepositoryManager repositoryManager) {
    return new TopicTagModel(repositoryManager);
  }
}
