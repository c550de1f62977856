/*
 * Creates BindIdentityModel for Dagger in two steps: the constructor receives the repository
 * manager, then mGson and mApplication are assigned through the static setters of
 * BindIdentityModel_MembersInjector. Each get() builds a fresh instance and reads every provider
 * once. create only wraps the three providers, and newBindIdentityModel constructs without setting
 * the two fields.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindIdentityModel_Factory implements Factory<BindIdentityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindIdentityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindIdentityModel get() {
    // The setters below must follow construction, and because the constructor only calls super,
    // nothing there depends on the fields.
    BindIdentityModel instance = new BindIdentityModel(repositoryManagerProvider.get());
    BindIdentityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindIdentityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BindIdentityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindIdentityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Callers of this path must assign mGson and mApplication themselves, otherwise both stay null.
   */
  public static BindIdentityModel newBindIdentityModel(IRepositoryManager repositoryManager) {
    return new BindIdentityModel(repositoryManager);
  }
}
