/*
 * Makes PremiumBrandModel objects: the constructor receives the repository manager, after which
 * the static setters of PremiumBrandModel_MembersInjector assign Gson and Application. Each get
 * call returns a new model built from fresh provider values.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumBrandModel_Factory implements Factory<PremiumBrandModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PremiumBrandModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PremiumBrandModel get() {
    // The instance must exist before its fields can be assigned, so construction comes before both
    // setter calls.
    PremiumBrandModel instance = new PremiumBrandModel(repositoryManagerProvider.get());
    PremiumBrandModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PremiumBrandModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the provider order of the constructor: repository manager, Gson, Application.
   */
  public static PremiumBrandModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PremiumBrandModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PremiumBrandModel newPremiumBrandModel(IRepositoryManager repositoryManager) {
    // No field injection happens here, leaving mGson and mApplication null.
    return new PremiumBrandModel(repositoryManager);
  }
}
