/*
 * Creates a PromoteModel on each get() from three providers. The repository manager goes into the
 * constructor, then Gson and Application are written through PromoteModel_MembersInjector's static
 * setters. newPromoteModel only constructs, so a model built that way has neither field set until
 * it is injected separately.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoteModel_Factory implements Factory<PromoteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PromoteModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PromoteModel get() {
    // Construction must come before the two setters, which need an instance to write into.
    PromoteModel instance = new PromoteModel(repositoryManagerProvider.get());
    PromoteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PromoteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * No provider is read here; create only wraps the three providers for later get() calls.
   */
  public static PromoteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PromoteModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PromoteModel newPromoteModel(IRepositoryManager repositoryManager) {
    return new PromoteModel(repositoryManager);
  }
}
