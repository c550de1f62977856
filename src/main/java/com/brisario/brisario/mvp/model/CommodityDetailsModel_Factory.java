/*
 * Produces CommodityDetailsModel for Dagger by constructing it with the repository manager and
 * then assigning mGson and mApplication through the static setters of
 * CommodityDetailsModel_MembersInjector. Each get() makes a new model and reads each provider
 * once. create wraps the providers, and newCommodityDetailsModel only constructs, leaving the two
 * fields for the caller.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityDetailsModel_Factory implements Factory<CommodityDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommodityDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommodityDetailsModel get() {
    // The field setters run after the constructor, in the order Gson then Application. The model's
    // constructor body only calls super, so it needs neither field.
    CommodityDetailsModel instance = new CommodityDetailsModel(repositoryManagerProvider.get());
    CommodityDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommodityDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommodityDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommodityDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommodityDetailsModel newCommodityDetailsModel(IRepositoryManager repositoryManager) {
    return new CommodityDetailsModel(repositoryManager);
  }
}
