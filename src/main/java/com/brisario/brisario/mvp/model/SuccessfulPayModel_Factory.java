/*
 * Builds SuccessfulPayModel for Dagger in two steps. get pulls a repository manager from its
 * provider to construct the model, then pulls a Gson and an Application and writes them into the
 * model through the static setters of SuccessfulPayModel_MembersInjector. create only wraps the
 * three providers. newSuccessfulPayModel constructs a model without filling its fields.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuccessfulPayModel_Factory implements Factory<SuccessfulPayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SuccessfulPayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SuccessfulPayModel get() {
    // The two fields are not constructor parameters, so they are assigned right after
    // construction. Each get call asks all three providers again, so whether instances are shared
    // depends on those providers and not on this class.
    SuccessfulPayModel instance = new SuccessfulPayModel(repositoryManagerProvider.get());
    SuccessfulPayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SuccessfulPayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SuccessfulPayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SuccessfulPayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The model returned here has mGson and mApplication still null until something injects them.
  public static SuccessfulPayModel newSuccessfulPayModel(IRepositoryManager repositoryManager) {
    return new SuccessfulPayModel(repositoryManager);
  }
}
