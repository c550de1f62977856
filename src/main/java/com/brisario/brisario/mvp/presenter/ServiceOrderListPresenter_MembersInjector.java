/*
 * Field injection for ServiceOrderListPresenter. injectMembers pulls one value from each of three
 * providers and assigns it directly to the presenter's package-private fields. The static setters
 * are public so the factory can reuse them right after constructing a presenter.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceOrderListPresenter_MembersInjector implements MembersInjector<ServiceOrderListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ServiceOrderListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ServiceOrderListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ServiceOrderListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Resolves every provider anew on each call; running it again on one presenter overwrites all
   * three fields.
   */
  @Override
  public void injectMembers(ServiceOrderListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct field writes depend on this class being in the presenter's package, since the fields
   * have default access.
   */
  public static void injectMErrorHandler(ServiceOrderListPresenter instance,
                                         RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ServiceOrderListPresenter instance,
                                        Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ServiceOrderListPresenter instance,
                                       AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
