/*
 * Builds SecondChoiceCompanyModel instances for Dagger: get() takes the repository manager from
 * its provider for the constructor, then sets the Gson and Application fields through the members
 * injector's static setters. The three providers are stored at construction and queried again on
 * every get() call, so each call returns a new model.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondChoiceCompanyModel_Factory
    implements Factory<SecondChoiceCompanyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SecondChoiceCompanyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SecondChoiceCompanyModel get() {
    // The field setters below need an existing object, so construction with the repository manager
    // has to come first.
    SecondChoiceCompanyModel instance =
        new SecondChoiceCompanyModel(repositoryManagerProvider.get());
    SecondChoiceCompanyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SecondChoiceCompanyModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static SecondChoiceCompanyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SecondChoiceCompanyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This method does not set mGson or mApplication, so a caller that needs those fields must
   * inject them separately, for example through the members injector.
   */
  public static SecondChoiceCompanyModel newSecondChoiceCompanyModel(
      IRepositoryManager repositoryManager) {
    return new SecondChoiceCompanyModel(repositoryManager);
  }
}
