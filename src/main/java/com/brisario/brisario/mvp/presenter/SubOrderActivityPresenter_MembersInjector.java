/*
 * Fills the three injected fields of a SubOrderActivityPresenter that already exists.
 * injectMembers takes one value from each stored Provider and passes it to a static setter, which
 * writes the presenter field directly; that access works because the fields are reachable from
 * this package. The presenter's factory calls the same static setters right after it constructs an
 * instance.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubOrderActivityPresenter_MembersInjector implements MembersInjector<SubOrderActivityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SubOrderActivityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SubOrderActivityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SubOrderActivityPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Fields are set in a fixed order: error handler, application, app manager. Each provider's
   * get() is called once per injection.
   */
  @Override
  public void injectMembers(SubOrderActivityPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * No check is made, so a null argument is stored as it is.
   */
  public static void injectMErrorHandler(
      SubOrderActivityPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      SubOrderActivityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(
      SubOrderActivityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
