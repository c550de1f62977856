/*
 * Creates UserMsgModel for Dagger by passing all three provider values straight into the
 * constructor, with no separate field-injection step. Each get call takes fresh values from the
 * providers, so whether instances are shared depends on how those providers are scoped.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMsgModel_Factory implements Factory<UserMsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserMsgModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserMsgModel get() {
    // The providers are read in the constructor's parameter order: repository manager, Gson, then
    // Application.
    return new UserMsgModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static UserMsgModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserMsgModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
