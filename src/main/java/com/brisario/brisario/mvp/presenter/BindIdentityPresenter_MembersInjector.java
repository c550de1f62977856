/*
 * Assigns the three field-injected dependencies of BindIdentityPresenter from providers.
 * injectMembers reads each provider once per call and delegates to the static setters. The factory
 * also calls those setters directly after constructing a presenter. They write the presenter's
 * package-private fields, so this class must stay in the same package.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindIdentityPresenter_MembersInjector implements MembersInjector<BindIdentityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BindIdentityPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<BindIdentityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BindIdentityPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BindIdentityPresenter instance) {
    // The setters are independent of each other, so this order does not change the result; a
    // provider that returns null simply leaves that field null.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(BindIdentityPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Stores the argument as is, with no null check, overwriting any earlier value.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BindIdentityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(BindIdentityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
