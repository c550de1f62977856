/*
 * Fills the three field-injected dependencies of an existing AnalysisActivityPresenter: the error
 * handler, the application and the app manager. injectMembers reads each provider once per call
 * and passes the values to static setters. The presenter's factory also calls these setters
 * directly after construction, so both routes write the same fields.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AnalysisActivityPresenter_MembersInjector implements MembersInjector<AnalysisActivityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AnalysisActivityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AnalysisActivityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AnalysisActivityPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Each provider is queried on every call. Injecting the same presenter twice therefore
  // overwrites its fields with whatever the providers return at that moment.
  @Override
  public void injectMembers(AnalysisActivityPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // The field is assigned directly rather than through a setter, so it must be visible from this
  // package. A null argument is stored as it is.
  public static void injectMErrorHandler(
      AnalysisActivityPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AnalysisActivityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AnalysisActivityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
