/*
 * Fills the three injected fields of an existing EnterpriseDataPresenter. injectMembers draws one
 * value from each stored provider and passes it to the matching static method, which assigns the
 * package-private field directly. The presenter's factory calls the same static methods right
 * after construction, so field assignment happens in one place for both paths.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnterpriseDataPresenter_MembersInjector
    implements MembersInjector<EnterpriseDataPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EnterpriseDataPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<EnterpriseDataPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EnterpriseDataPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(EnterpriseDataPresenter instance) {
    // Each call replaces the current field value, so injecting twice overwrites the first values.
    // Values are not checked, and a null from a provider is stored as it is.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Works on any instance, whether already injected or not, and writes the given value without
   * checking it.
   */
  public static void injectMErrorHandler(
      EnterpriseDataPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(EnterpriseDataPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(EnterpriseDataPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
