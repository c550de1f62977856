/*
 * Builds AuthorDetailsModel instances for dependency injection. get constructs the model from the
 * repository-manager provider, then fills its Gson and Application fields through
 * AuthorDetailsModel_MembersInjector. Each get call reads all three providers again and yields a
 * new model, so whether one instance is shared depends on the scope that wraps this factory.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorDetailsModel_Factory implements Factory<AuthorDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthorDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AuthorDetailsModel get() {
    // The setters can only run once the instance exists; returning before them would leave mGson
    // and mApplication null on the model.
    AuthorDetailsModel instance = newAuthorDetailsModel(repositoryManagerProvider.get());
    AuthorDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AuthorDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AuthorDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AuthorDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AuthorDetailsModel newAuthorDetailsModel(IRepositoryManager repositoryManager) {
    return new AuthorDetailsModel(repositoryManager);
  }
}
