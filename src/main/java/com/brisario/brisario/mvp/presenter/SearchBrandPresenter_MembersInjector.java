/*
 * Assigns the three injected fields of an existing SearchBrandPresenter from their providers.
 * injectMembers performs all three assignments in one pass. The static methods let the factory do
 * the same right after it calls the constructor.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchBrandPresenter_MembersInjector
    implements MembersInjector<SearchBrandPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchBrandPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Only stores the providers. No presenter is touched until injectMembers or a static method is
   * called.
   */
  public static MembersInjector<SearchBrandPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchBrandPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SearchBrandPresenter instance) {
    // The three providers are read on every call, and a provider that returns null leaves the
    // matching field null.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      SearchBrandPresenter instance, RxErrorHandler mErrorHandler) {
    // Relies on the field's package access, since this class shares SearchBrandPresenter's
    // package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      SearchBrandPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SearchBrandPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
