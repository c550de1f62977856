/*
 * Builds TopicIssueModel for Dagger. get constructs the model from a repository manager taken from
 * its provider, then sets mGson and mApplication through TopicIssueModel_MembersInjector's static
 * setters. create stores the three providers. newTopicIssueModel returns a model without any field
 * injection.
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
public final class TopicIssueModel_Factory implements Factory<TopicIssueModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopicIssueModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TopicIssueModel get() {
    // The two fields are not constructor parameters, so they are set right after construction.
    // Each get call asks all three providers again.
    TopicIssueModel instance = new TopicIssueModel(repositoryManagerProvider.get());
    TopicIssueModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TopicIssueModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TopicIssueModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicIssueModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The returned model has both injected fields still null.
  public static TopicIssueModel newTopicIssueModel(IRepositoryManager repositoryManager) {
    return new TopicIssueModel(repositoryManager);
  }
}
