/*
 * Sets the three field-injected dependencies of TimelinePresenter from Dagger providers.
 * injectMembers takes one value from each provider and passes it to a static setter. The same
 * setters are called by TimelinePresenter_Factory right after it constructs a presenter. Both
 * paths therefore produce the same field state.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TimelinePresenter_MembersInjector implements MembersInjector<TimelinePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TimelinePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TimelinePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TimelinePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TimelinePresenter instance) {
    // Provider values are taken at injection time, on every call, in the order error handler,
    // application, app manager.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(TimelinePresenter instance, RxErrorHandler mErrorHandler) {
    // The direct field write requires TimelinePresenter's field to stay non-private and in this
    // package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TimelinePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(TimelinePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
