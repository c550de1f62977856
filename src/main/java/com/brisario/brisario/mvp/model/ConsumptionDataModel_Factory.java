/*
 * Creates a ConsumptionDataModel in two steps. The constructor takes only the repository manager,
 * and then the Gson and Application providers are read and written into the model through
 * ConsumptionDataModel_MembersInjector's static setters. create stores the three providers without
 * reading any of them.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumptionDataModel_Factory implements Factory<ConsumptionDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConsumptionDataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The instance has to exist before its fields can be set, and it is returned only after both are
   * assigned, so a model from this path never has a null Gson or Application before onDestroy.
   */
  @Override
  @SuppressWarnings("deprecation")
  public ConsumptionDataModel get() {
    ConsumptionDataModel instance = newConsumptionDataModel(repositoryManagerProvider.get());
    ConsumptionDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConsumptionDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ConsumptionDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConsumptionDataModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the bare model, whose mGson and mApplication stay null until they are injected, as get
   * does next.
   */
  public static ConsumptionDataModel newConsumptionDataModel(
      IRepositoryManager repositoryManager) {
    return new ConsumptionDataModel(repositoryManager);
  }
}
