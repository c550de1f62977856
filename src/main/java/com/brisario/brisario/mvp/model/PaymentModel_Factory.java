/*
 * Creates PaymentModel by calling its constructor with the repository manager from its provider,
 * then assigning Gson and Application through PaymentModel_MembersInjector. Every get call
 * produces a fresh model and looks up all three providers again.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentModel_Factory implements Factory<PaymentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PaymentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PaymentModel get() {
    // The constructor runs first because the injector's setters need an existing instance to write
    // into.
    PaymentModel instance = new PaymentModel(repositoryManagerProvider.get());
    PaymentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PaymentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, with the providers kept in the same order: repository
   * manager, Gson, Application.
   */
  public static PaymentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PaymentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only; mGson and mApplication stay null unless
   * PaymentModel_MembersInjector is applied afterwards.
   */
  public static PaymentModel newPaymentModel(IRepositoryManager repositoryManager) {
    return new PaymentModel(repositoryManager);
  }
}
