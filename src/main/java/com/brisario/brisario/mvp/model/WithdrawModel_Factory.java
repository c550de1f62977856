/*
 * Produces WithdrawModel objects: each is built with the repository manager, then its Gson and
 * Application fields are set through WithdrawModel_MembersInjector before it is returned. The
 * providers are stored by create() or the constructor and read only inside get(), once each per
 * call.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawModel_Factory implements Factory<WithdrawModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WithdrawModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WithdrawModel get() {
    // Field injection must follow construction, because the fields can only be set on an object
    // that already exists.
    WithdrawModel instance = new WithdrawModel(repositoryManagerProvider.get());
    WithdrawModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WithdrawModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WithdrawModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WithdrawModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without its Gson and Application fields, which stay null until they are set
   * separately.
   */
  public static WithdrawModel newWithdrawModel(IRepositoryManager repositoryManager) {
    return new WithdrawModel(repositoryManager);
  }
}
