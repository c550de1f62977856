/*
 * Builds a CouponDetailActivityModel in two steps: it constructs the model with the repository
 * manager, then assigns Gson and Application through CouponDetailActivityModel_MembersInjector's
 * static setters. The three providers are stored by create and read only when get runs.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponDetailActivityModel_Factory implements Factory<CouponDetailActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponDetailActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The construct-then-inject order means the model is complete only when get returns; each call
   * reads the providers again and yields a new instance.
   */
  @Override
  @SuppressWarnings("deprecation")
  public CouponDetailActivityModel get() {
    CouponDetailActivityModel instance = newCouponDetailActivityModel(repositoryManagerProvider.get());
    CouponDetailActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CouponDetailActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponDetailActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponDetailActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has null mGson and mApplication; get fills them right after this
   * call.
   */
  public static CouponDetailActivityModel newCouponDetailActivityModel(
      IRepositoryManager repositoryManager) {
    return new CouponDetailActivityModel(repositoryManager);
  }
}
