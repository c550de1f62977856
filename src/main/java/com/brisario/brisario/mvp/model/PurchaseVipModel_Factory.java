/*
 * Each get() builds a PurchaseVipModel with the repository manager, then fills Gson and
 * Application through PurchaseVipModel_MembersInjector's static setters. create wraps three
 * providers into a factory without reading them. newPurchaseVipModel returns a constructor-only
 * instance whose two injected fields stay null until injected separately.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseVipModel_Factory implements Factory<PurchaseVipModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PurchaseVipModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PurchaseVipModel get() {
    // A new model is built on every call, and the repository-manager provider is read before the
    // Gson and Application providers.
    PurchaseVipModel instance = new PurchaseVipModel(repositoryManagerProvider.get());
    PurchaseVipModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is written last, so between the two setter calls the model holds a Gson but no
    // Application.
    PurchaseVipModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PurchaseVipModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PurchaseVipModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PurchaseVipModel newPurchaseVipModel(IRepositoryManager repositoryManager) {
    return new PurchaseVipModel(repositoryManager);
  }
}
