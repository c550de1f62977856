/*
 * Builds BillListModel instances for Dagger: get() calls the one-argument constructor with the
 * repository manager, then fills mGson and mApplication through the static setters of
 * BillListModel_MembersInjector. The three providers are held from construction and each is read
 * once per get() call, so every call yields a new model. newBillListModel only constructs, leaving
 * the two fields for the caller to set.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillListModel_Factory implements Factory<BillListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BillListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BillListModel get() {
    // The constructor runs before either field is assigned by the lines below, so code in it
    // cannot rely on mGson or mApplication.
    BillListModel instance = new BillListModel(repositoryManagerProvider.get());
    BillListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BillListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BillListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BillListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BillListModel newBillListModel(IRepositoryManager repositoryManager) {
    return new BillListModel(repositoryManager);
  }
}
