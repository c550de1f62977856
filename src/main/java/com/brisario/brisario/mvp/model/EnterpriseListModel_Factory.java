/*
 * Builds an EnterpriseListModel for Dagger. It constructs the model with the repository manager,
 * then sets its Gson and Application fields through EnterpriseListModel_MembersInjector. create
 * only stores the three providers. newEnterpriseListModel builds a model whose fields are left
 * empty.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseListModel_Factory implements Factory<EnterpriseListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnterpriseListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EnterpriseListModel get() {
    // Construction must come before the two field writes. Every get call reads each provider again
    // and returns a new model.
    EnterpriseListModel instance = new EnterpriseListModel(repositoryManagerProvider.get());
    EnterpriseListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EnterpriseListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EnterpriseListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EnterpriseListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until something injects them.
   */
  public static EnterpriseListModel newEnterpriseListModel(IRepositoryManager repositoryManager) {
    return new EnterpriseListModel(repositoryManager);
  }
}
