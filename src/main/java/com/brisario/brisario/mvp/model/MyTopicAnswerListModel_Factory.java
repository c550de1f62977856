/*
 * Builds MyTopicAnswerListModel instances for Dagger. get() constructs a model with a repository
 * manager, then sets mGson and mApplication through MyTopicAnswerListModel_MembersInjector's
 * static setters. create stores three providers, and newMyTopicAnswerListModel builds a model
 * without field injection.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTopicAnswerListModel_Factory implements Factory<MyTopicAnswerListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyTopicAnswerListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyTopicAnswerListModel get() {
    // Injection needs an existing object, so the constructor runs first. Every get() call creates
    // a new model and reads each provider once.
    MyTopicAnswerListModel instance = new MyTopicAnswerListModel(repositoryManagerProvider.get());
    MyTopicAnswerListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyTopicAnswerListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyTopicAnswerListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyTopicAnswerListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This leaves mGson and mApplication null. They must be set, for example through
   * MyTopicAnswerListModel_MembersInjector, before any code reads them.
   */
  public static MyTopicAnswerListModel newMyTopicAnswerListModel(
      IRepositoryManager repositoryManager) {
    return new MyTopicAnswerListModel(repositoryManager);
  }
}
