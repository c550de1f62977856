/*
 * Sets the error handler, application and app manager fields of an existing
 * SubmitComplainPresenter. injectMembers pulls one value from each stored Provider and passes it
 * to the matching static setter. The setters assign the fields directly, which works because those
 * fields are visible within this package. SubmitComplainPresenter_Factory reuses the same setters
 * after construction.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubmitComplainPresenter_MembersInjector implements MembersInjector<SubmitComplainPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SubmitComplainPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SubmitComplainPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SubmitComplainPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Fields are filled in the order error handler, application, app manager, with one get() per
   * provider per call.
   */
  @Override
  public void injectMembers(SubmitComplainPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The value is assigned without any check, so a null is kept as null.
   */
  public static void injectMErrorHandler(
      SubmitComplainPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      SubmitComplainPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(
      SubmitComplainPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
