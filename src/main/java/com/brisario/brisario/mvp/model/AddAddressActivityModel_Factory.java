/*
 * Builds AddAddressActivityModel instances for dependency injection. get() constructs the model
 * with the repository manager, then fills its Gson and Application fields through the static
 * setters of AddAddressActivityModel_MembersInjector. The three providers are kept from
 * construction and read again on every get() call, so field injection always runs after the
 * constructor has finished.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressActivityModel_Factory implements Factory<AddAddressActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddAddressActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddAddressActivityModel get() {
    AddAddressActivityModel instance = new AddAddressActivityModel(repositoryManagerProvider.get());
    AddAddressActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddAddressActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddAddressActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddAddressActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor, so the returned model has no Gson or Application set until a
   * members injector is applied to it.
   */
  public static AddAddressActivityModel newAddAddressActivityModel(
      IRepositoryManager repositoryManager) {
    return new AddAddressActivityModel(repositoryManager);
  }
}
