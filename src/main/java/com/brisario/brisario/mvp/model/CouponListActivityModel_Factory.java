/*
 * Builds a CouponListActivityModel by constructing it with the repository manager and then setting
 * Gson and Application through CouponListActivityModel_MembersInjector's static setters. create
 * only keeps the three providers, and nothing is read from them before get is called.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponListActivityModel_Factory implements Factory<CouponListActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponListActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction comes first and field injection second; the instance is returned only once both
   * fields are set, and each call produces a new model.
   */
  @Override
  @SuppressWarnings("deprecation")
  public CouponListActivityModel get() {
    CouponListActivityModel instance = newCouponListActivityModel(repositoryManagerProvider.get());
    CouponListActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CouponListActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponListActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponListActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model built here has null mGson and mApplication until the injector's setters run, as they
   * do in get.
   */
  public static CouponListActivityModel newCouponListActivityModel(
      IRepositoryManager repositoryManager) {
    return new CouponListActivityModel(repositoryManager);
  }
}
