/*
 * Assigns the error handler, application and app manager into a SecondChoiceCompanyPresenter's
 * package-private fields. injectMembers reads each of the three providers once and calls the
 * static setters in a fixed order. The presenter factory also calls the static setters directly,
 * passing values it has already obtained. Nothing here checks for null, so a provider that returns
 * null leaves the matching field null.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SecondChoiceCompanyPresenter_MembersInjector implements MembersInjector<SecondChoiceCompanyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SecondChoiceCompanyPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SecondChoiceCompanyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SecondChoiceCompanyPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SecondChoiceCompanyPresenter instance) {
    // Handler first, then application, then app manager; none depends on another, so the order
    // only fixes when each provider is read.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(SecondChoiceCompanyPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A direct field write works because the field is package-private and this class is in the
    // same package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SecondChoiceCompanyPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SecondChoiceCompanyPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
