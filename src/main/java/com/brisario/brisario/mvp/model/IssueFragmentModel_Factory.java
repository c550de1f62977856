/*
 * Builds IssueFragmentModel objects on request. Each get() call passes a repository manager from
 * its provider to the constructor. It then sets mGson and mApplication with
 * IssueFragmentModel_MembersInjector's static setters and returns the new object. The three
 * providers are fixed when the factory is built, and get() never reuses a model.
 * newIssueFragmentModel only calls the constructor, so both injected fields stay null.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueFragmentModel_Factory implements Factory<IssueFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IssueFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IssueFragmentModel get() {
    // Fields are set only after construction, so the IssueFragmentModel constructor cannot depend
    // on mGson or mApplication.
    IssueFragmentModel instance = new IssueFragmentModel(repositoryManagerProvider.get());
    IssueFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IssueFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IssueFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IssueFragmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, so the caller must set mGson and mApplication if the
   * model will use them.
   */
  public static IssueFragmentModel newIssueFragmentModel(IRepositoryManager repositoryManager) {
    return new IssueFragmentModel(repositoryManager);
  }
}
