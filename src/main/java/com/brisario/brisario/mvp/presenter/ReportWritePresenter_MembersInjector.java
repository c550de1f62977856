/*
 * Fills the error handler, application and app manager fields of an existing ReportWritePresenter.
 * injectMembers reads each provider once and assigns the results. The static methods expose each
 * assignment on its own, so the factory can call them after construction.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportWritePresenter_MembersInjector
    implements MembersInjector<ReportWritePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReportWritePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns a new injector bound to the three providers. No instance is touched until
   * injectMembers runs.
   */
  public static MembersInjector<ReportWritePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReportWritePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ReportWritePresenter instance) {
    // Each call reads every provider again, so injecting the same instance twice can replace its
    // fields with new values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      ReportWritePresenter instance, RxErrorHandler mErrorHandler) {
    // Writes the field directly, which relies on mErrorHandler having package or wider access in
    // ReportWritePresenter.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ReportWritePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ReportWritePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
