/*
 * Sets the three field-injected dependencies of SuccessfulPayPresenter (error handler, application
 * and app manager) from Dagger providers. create wraps the providers in an injector. Its
 * injectMembers takes one value from each provider and passes it to the matching static setter.
 * The setters are public and static, so a factory can also call them directly right after it
 * constructs the presenter.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuccessfulPayPresenter_MembersInjector implements MembersInjector<SuccessfulPayPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SuccessfulPayPresenter_MembersInjector(
          Provider<RxErrorHandler> mErrorHandlerProvider,
          Provider<Application> mApplicationProvider,
          Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SuccessfulPayPresenter> create(
          Provider<RxErrorHandler> mErrorHandlerProvider,
          Provider<Application> mApplicationProvider,
          Provider<AppManager> mAppManagerProvider) {
    return new SuccessfulPayPresenter_MembersInjector(
            mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SuccessfulPayPresenter instance) {
    // Each provider is asked for its value here on every call, not when the injector is built.
    // Fields are set in a fixed order: error handler, then application, then app manager.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
          SuccessfulPayPresenter instance, RxErrorHandler mErrorHandler) {
    // Writes the package-visible field directly, so the presenter's field must stay non-private
    // and in this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
          SuccessfulPayPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(
          SuccessfulPayPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
