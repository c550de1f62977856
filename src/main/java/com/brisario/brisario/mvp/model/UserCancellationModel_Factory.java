/*
 * Builds UserCancellationModel instances for Dagger in two steps: the constructor takes the
 * repository manager, then the members injector's static helpers set the Gson and Application
 * fields. Each get call asks every provider again, so whether instances are shared depends on how
 * those providers are scoped.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCancellationModel_Factory implements Factory<UserCancellationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserCancellationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserCancellationModel get() {
    // The constructor runs first and the fields are set second, the same order that injectMembers
    // uses on an existing instance.
    UserCancellationModel instance = new UserCancellationModel(repositoryManagerProvider.get());
    UserCancellationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserCancellationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserCancellationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserCancellationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a bare instance with only the repository manager; mGson and mApplication stay null
   * until something injects them.
   */
  public static UserCancellationModel newUserCancellationModel(
      IRepositoryManager repositoryManager) {
    return new UserCancellationModel(repositoryManager);
  }
}
