/*
 * Assigns the three field dependencies of a MyServiceOrderPresenter that its constructor does not
 * take. injectMembers() reads one value from each stored provider and hands it to a static setter.
 * The factory calls the same static setters directly, so both paths assign the error handler,
 * application and app manager in that order.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyServiceOrderPresenter_MembersInjector
    implements MembersInjector<MyServiceOrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyServiceOrderPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MyServiceOrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyServiceOrderPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Works on an already-constructed instance. Each call asks the providers again and overwrites
   * whatever the three fields held before.
   */
  @Override
  public void injectMembers(MyServiceOrderPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The static setters write the fields directly with no null check, so a null value from a
   * provider is stored as is.
   */
  public static void injectMErrorHandler(
      MyServiceOrderPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyServiceOrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MyServiceOrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
