/*
 * Builds NewAddressModel instances for Dagger. get() constructs a model with a repository manager,
 * then sets its Gson and Application fields through NewAddressModel_MembersInjector's static
 * setters. create wraps three providers, and newNewAddressModel builds a model without field
 * injection.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAddressModel_Factory implements Factory<NewAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewAddressModel get() {
    // The fields can only be assigned once the object exists, so construction comes first. Each
    // get() call returns a separate model and reads every provider once.
    NewAddressModel instance = new NewAddressModel(repositoryManagerProvider.get());
    NewAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewAddressModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until something sets them, for example
   * NewAddressModel_MembersInjector.
   */
  public static NewAddressModel newNewAddressModel(IRepositoryManager repositoryManager) {
    return new NewAddressModel(repositoryManager);
  }
}
