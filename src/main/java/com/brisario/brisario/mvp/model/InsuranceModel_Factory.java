/*
 * Builds InsuranceModel objects on request. get() passes the current repository manager from its
 * provider to the constructor. It then sets mGson and mApplication through
 * InsuranceModel_MembersInjector's static setters and returns the new object. The providers never
 * change after construction, and each get() call creates a separate instance. newInsuranceModel
 * only calls the constructor and leaves both fields empty.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceModel_Factory implements Factory<InsuranceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InsuranceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InsuranceModel get() {
    // Fields are injected only after the constructor returns, so InsuranceModel's constructor
    // cannot read mGson or mApplication.
    InsuranceModel instance = new InsuranceModel(repositoryManagerProvider.get());
    InsuranceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InsuranceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InsuranceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InsuranceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until something injects them.
   */
  public static InsuranceModel newInsuranceModel(IRepositoryManager repositoryManager) {
    return new InsuranceModel(repositoryManager);
  }
}
