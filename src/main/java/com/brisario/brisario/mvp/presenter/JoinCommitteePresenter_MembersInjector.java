/*
 * Sets the error handler, application and app manager fields of a JoinCommitteePresenter.
 * injectMembers reads each of the three providers once per call and passes the value to its static
 * setter. JoinCommitteePresenter_Factory calls those same setters directly right after
 * construction, so both paths leave the fields in the same state.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JoinCommitteePresenter_MembersInjector implements MembersInjector<JoinCommitteePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public JoinCommitteePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<JoinCommitteePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new JoinCommitteePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(JoinCommitteePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(JoinCommitteePresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns the package-visible field directly, with no null check, and overwrites any earlier
    // value.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(JoinCommitteePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(JoinCommitteePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
