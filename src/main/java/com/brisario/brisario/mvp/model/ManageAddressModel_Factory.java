/*
 * Creates ManageAddressModel objects by passing the repository manager to the constructor and then
 * setting Gson and Application through ManageAddressModel_MembersInjector. Each get call pulls new
 * values from all three providers, so the providers decide whether models are shared.
 * newManageAddressModel builds a model through the constructor only.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageAddressModel_Factory implements Factory<ManageAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManageAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ManageAddressModel get() {
    // The model is built first because the injector calls below write into its fields.
    ManageAddressModel instance = new ManageAddressModel(repositoryManagerProvider.get());
    // Gson is set first and Application second, matching the order in injectMembers.
    ManageAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ManageAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ManageAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ManageAddressModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor. This method does not set the two injected fields itself.
   */
  public static ManageAddressModel newManageAddressModel(IRepositoryManager repositoryManager) {
    return new ManageAddressModel(repositoryManager);
  }
}
