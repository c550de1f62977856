/*
 * Builds MogulModel instances in two steps. get() constructs one through newMogulModel with the
 * repository manager, then sets its Gson and Application fields through the static setters of
 * MogulModel_MembersInjector. The three providers are stored at construction, and get() asks each
 * of them for a value on every call, so every call returns a new, fully populated instance.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MogulModel_Factory implements Factory<MogulModel>  {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MogulModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MogulModel get() {
    // The constructor runs before either setter, so a MogulModel constructor that read mGson or
    // mApplication would still see null.
    MogulModel instance = newMogulModel(repositoryManagerProvider.get());
    MogulModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MogulModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MogulModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MogulModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MogulModel newMogulModel(IRepositoryManager repositoryManager) {
    return new MogulModel(repositoryManager);
  }
}
