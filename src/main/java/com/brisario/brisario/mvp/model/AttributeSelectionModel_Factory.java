/*
 * Builds AttributeSelectionModel instances for dependency injection. get first constructs the
 * model from the repository-manager provider, then sets its Gson and Application fields through
 * AttributeSelectionModel_MembersInjector's static setters. Every get call reads all three
 * providers again and returns a separate model, so sharing an instance depends on the scope around
 * this factory.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttributeSelectionModel_Factory implements Factory<AttributeSelectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AttributeSelectionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AttributeSelectionModel get() {
    // The constructor only receives the repository manager, so the two field setters must run on
    // the finished instance before it is returned; skipping them leaves mGson and mApplication
    // null.
    AttributeSelectionModel instance = newAttributeSelectionModel(repositoryManagerProvider.get());
    AttributeSelectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AttributeSelectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AttributeSelectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AttributeSelectionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AttributeSelectionModel newAttributeSelectionModel(
      IRepositoryManager repositoryManager) {
    return new AttributeSelectionModel(repositoryManager);
  }
}
