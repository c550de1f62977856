/*
 * Supplies SearchBrandModel instances: get() constructs a model from the repository manager
 * provider, then sets its Gson and Application fields with SearchBrandModel_MembersInjector's
 * static setters before returning it. create only stores the three providers. newSearchBrandModel
 * runs the constructor alone, so the model it returns keeps null injected fields.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SearchBrandModel_Factory implements Factory<SearchBrandModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchBrandModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchBrandModel get() {
    SearchBrandModel instance = new SearchBrandModel(repositoryManagerProvider.get());
    SearchBrandModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchBrandModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The model is returned only after both fields are set, so a caller of get() never receives it
    // half-injected.
    return instance;
  }

  public static SearchBrandModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchBrandModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SearchBrandModel newSearchBrandModel(IRepositoryManager repositoryManager) {
    return new SearchBrandModel(repositoryManager);
  }
}
