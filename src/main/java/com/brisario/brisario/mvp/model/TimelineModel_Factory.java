/*
 * Creates TimelineModel for Dagger. get builds the model from a repository manager taken from its
 * provider, then sets mGson and mApplication through TimelineModel_MembersInjector. create stores
 * the three providers. newTimelineModel only calls the constructor, so the model it returns has
 * both fields unset.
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
public final class TimelineModel_Factory implements Factory<TimelineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TimelineModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TimelineModel get() {
    // The field setters must run after construction because the fields are not constructor
    // arguments. Every get call asks each provider again.
    TimelineModel instance = new TimelineModel(repositoryManagerProvider.get());
    TimelineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TimelineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TimelineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TimelineModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Unlike get, this method skips field injection, so mGson and mApplication stay null.
  public static TimelineModel newTimelineModel(IRepositoryManager repositoryManager) {
    return new TimelineModel(repositoryManager);
  }
}
