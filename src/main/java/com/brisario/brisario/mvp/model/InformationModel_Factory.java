/*
 * Builds InformationModel objects on request. Each get() call takes a repository manager from its
 * provider and passes it to the constructor. It then fills the Gson and Application fields through
 * the static setters of InformationModel_MembersInjector and returns the object. The three
 * providers are fixed in the constructor, and every get() call creates a new instance. create only
 * wraps the providers. newInformationModel skips field injection.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationModel_Factory implements Factory<InformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InformationModel get() {
    // The constructor runs before either field is set, so InformationModel's constructor sees
    // mGson and mApplication as null.
    InformationModel instance = new InformationModel(repositoryManagerProvider.get());
    InformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InformationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get(), this leaves mGson and mApplication unset, so the caller must inject them before
   * the model uses them.
   */
  public static InformationModel newInformationModel(IRepositoryManager repositoryManager) {
    return new InformationModel(repositoryManager);
  }
}
