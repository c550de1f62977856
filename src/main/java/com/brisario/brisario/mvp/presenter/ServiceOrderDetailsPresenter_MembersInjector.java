/*
 * Performs field injection for ServiceOrderDetailsPresenter. injectMembers resolves each of its
 * three providers and writes the result straight into the presenter's package-private fields. The
 * factory calls the same static setters right after construction, so both paths assign the fields
 * identically.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceOrderDetailsPresenter_MembersInjector implements MembersInjector<ServiceOrderDetailsPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ServiceOrderDetailsPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ServiceOrderDetailsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ServiceOrderDetailsPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls get() on each provider every time it runs, so injecting the same presenter twice
   * replaces all three references with fresh results.
   */
  @Override
  public void injectMembers(ServiceOrderDetailsPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment compiles only because this class shares the presenter's package and the
   * field has default access.
   */
  public static void injectMErrorHandler(ServiceOrderDetailsPresenter instance,
                                         RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ServiceOrderDetailsPresenter instance,
                                        Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ServiceOrderDetailsPresenter instance,
                                       AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
