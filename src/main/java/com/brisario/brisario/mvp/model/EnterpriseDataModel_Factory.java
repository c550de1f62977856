/*
 * Builds an EnterpriseDataModel for Dagger in two steps. It constructs the model with the
 * repository manager, then writes the Gson and Application into its fields through
 * EnterpriseDataModel_MembersInjector. create only stores the three providers.
 * newEnterpriseDataModel builds a model without the field injection.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseDataModel_Factory implements Factory<EnterpriseDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnterpriseDataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EnterpriseDataModel get() {
    // The field writes must come after construction, since the fields exist only on the built
    // instance. Each get call reads every provider again and yields a new model.
    EnterpriseDataModel instance = new EnterpriseDataModel(repositoryManagerProvider.get());
    EnterpriseDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EnterpriseDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EnterpriseDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EnterpriseDataModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null until something injects them, for
   * example EnterpriseDataModel_MembersInjector.injectMembers.
   */
  public static EnterpriseDataModel newEnterpriseDataModel(IRepositoryManager repositoryManager) {
    return new EnterpriseDataModel(repositoryManager);
  }
}
