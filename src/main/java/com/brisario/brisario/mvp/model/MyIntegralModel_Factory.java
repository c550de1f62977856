/*
 * Produces MyIntegralModel instances. get() calls newMyIntegralModel with the repository manager,
 * then uses the injector's static setters to assign Gson and Application. Each provider is queried
 * once per get() call, and each call returns a new instance.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyIntegralModel_Factory implements Factory<MyIntegralModel>  {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyIntegralModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyIntegralModel get() {
    // The two fields are filled only after the constructor returns, so they are still null while
    // the model is being constructed.
    MyIntegralModel instance = newMyIntegralModel(repositoryManagerProvider.get());
    MyIntegralModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyIntegralModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyIntegralModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyIntegralModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This constructs the model with the repository manager alone. A caller that uses only this
   * method gets an instance whose mGson and mApplication stay null until they are set.
   */
  public static MyIntegralModel newMyIntegralModel(IRepositoryManager repositoryManager) {
    return new MyIntegralModel(repositoryManager);
  }
}
