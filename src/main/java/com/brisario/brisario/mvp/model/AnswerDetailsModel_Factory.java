/*
 * Produces AnswerDetailsModel instances. get() builds one through the constructor with the
 * repository manager, then writes mGson and mApplication with the static setters of
 * AnswerDetailsModel_MembersInjector. The providers are kept as given and queried again for each
 * new model.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerDetailsModel_Factory implements Factory<AnswerDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AnswerDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AnswerDetailsModel get() {
    // Building first and injecting second is required, because the setters need an existing object
    // to write into.
    AnswerDetailsModel instance = new AnswerDetailsModel(repositoryManagerProvider.get());
    AnswerDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AnswerDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without calling any of them; the first lookups happen in get().
   */
  public static AnswerDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AnswerDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication.
   */
  public static AnswerDetailsModel newAnswerDetailsModel(IRepositoryManager repositoryManager) {
    return new AnswerDetailsModel(repositoryManager);
  }
}
