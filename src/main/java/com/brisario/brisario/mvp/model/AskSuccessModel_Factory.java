/*
 * Builds AskSuccessModel instances for dependency injection. get constructs the model from the
 * repository-manager provider, then sets its Gson and Application fields through
 * AskSuccessModel_MembersInjector. Each get call pulls fresh values from all three providers and
 * returns a new model, so any reuse depends on the scope around this factory.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskSuccessModel_Factory implements Factory<AskSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AskSuccessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AskSuccessModel get() {
    // Field injection has to follow construction because the fields exist only on a built
    // instance; the constructor alone leaves mGson and mApplication null.
    AskSuccessModel instance = newAskSuccessModel(repositoryManagerProvider.get());
    AskSuccessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AskSuccessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AskSuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AskSuccessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AskSuccessModel newAskSuccessModel(IRepositoryManager repositoryManager) {
    return new AskSuccessModel(repositoryManager);
  }
}
