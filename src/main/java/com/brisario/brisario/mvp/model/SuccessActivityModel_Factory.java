/*
 * Supplies SuccessActivityModel instances. get() calls the constructor with the repository
 * manager, then sets mGson and mApplication through SuccessActivityModel_MembersInjector's static
 * helpers. Every call creates a new model. The three providers are fixed at construction.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessActivityModel_Factory implements Factory<SuccessActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SuccessActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SuccessActivityModel get() {
    // The instance must exist before the field helpers run, so the fields are null during
    // construction.
    SuccessActivityModel instance = new SuccessActivityModel(repositoryManagerProvider.get());
    // Gson is assigned first, then Application, matching injectMembers.
    SuccessActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SuccessActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers as given. None is queried until get().
   */
  public static SuccessActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SuccessActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so mGson and mApplication stay null unless
   * assigned later.
   */
  public static SuccessActivityModel newSuccessActivityModel(IRepositoryManager repositoryManager) {
    return new SuccessActivityModel(repositoryManager);
  }
}
