/*
 * Creates SimilarComplainModel instances on demand. get() runs the constructor with the repository
 * manager from its provider, then sets Gson and Application through the static helpers of
 * SimilarComplainModel_MembersInjector. The factory keeps only its three providers and queries
 * each of them again on every call.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimilarComplainModel_Factory implements Factory<SimilarComplainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SimilarComplainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SimilarComplainModel get() {
    // The constructor must come first, since the injector helpers assign fields on an existing
    // object.
    SimilarComplainModel instance = new SimilarComplainModel(repositoryManagerProvider.get());
    SimilarComplainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SimilarComplainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SimilarComplainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SimilarComplainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs a model without injecting fields; mGson and mApplication remain null until they are
   * set elsewhere.
   */
  public static SimilarComplainModel newSimilarComplainModel(IRepositoryManager repositoryManager) {
    return new SimilarComplainModel(repositoryManager);
  }
}
