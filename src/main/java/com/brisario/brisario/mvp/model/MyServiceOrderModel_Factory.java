/*
 * Builds MyServiceOrderModel instances for Dagger. get() constructs a model with a repository
 * manager, then sets its Gson and Application fields through MyServiceOrderModel_MembersInjector's
 * static setters. create wraps three providers in a factory, and newMyServiceOrderModel builds a
 * model without field injection.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyServiceOrderModel_Factory implements Factory<MyServiceOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyServiceOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyServiceOrderModel get() {
    // Construction has to come first because the fields can only be assigned on an existing
    // object. Every get() call makes a new model and reads each of the three providers once.
    MyServiceOrderModel instance = new MyServiceOrderModel(repositoryManagerProvider.get());
    MyServiceOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyServiceOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyServiceOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyServiceOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This leaves mGson and mApplication null. The caller must set them, for example with
   * MyServiceOrderModel_MembersInjector, before anything reads them.
   */
  public static MyServiceOrderModel newMyServiceOrderModel(IRepositoryManager repositoryManager) {
    return new MyServiceOrderModel(repositoryManager);
  }
}
