/*
 * Creates ServiceOrderListModel instances on request. get() builds the model from the repository
 * manager provider and then assigns Gson and Application through the static setters of
 * ServiceOrderListModel_MembersInjector. The factory holds only the three providers and asks each
 * of them again on every get() call.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceOrderListModel_Factory implements Factory<ServiceOrderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceOrderListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServiceOrderListModel get() {
    // Construction comes before field assignment because the injector setters need an existing
    // instance.
    ServiceOrderListModel instance = new ServiceOrderListModel(repositoryManagerProvider.get());
    ServiceOrderListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ServiceOrderListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ServiceOrderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiceOrderListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs a model without injecting its fields, so mGson and mApplication stay null until
   * something else sets them.
   */
  public static ServiceOrderListModel newServiceOrderListModel(
      IRepositoryManager repositoryManager) {
    return new ServiceOrderListModel(repositoryManager);
  }
}
