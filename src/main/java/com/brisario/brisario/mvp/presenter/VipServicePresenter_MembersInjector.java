/*
 * Sets the three field dependencies of an already built VipServicePresenter: the error handler,
 * the application and the app manager. injectMembers asks each stored provider for a value and
 * hands it to the matching static setter, which writes the presenter's field directly. The static
 * setters can also be called on their own, without an injector instance, to set one field at a
 * time.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipServicePresenter_MembersInjector implements MembersInjector<VipServicePresenter> {
  /**
   * Providers are kept rather than values, so a fresh get() is made on every injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VipServicePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<VipServicePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VipServicePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(VipServicePresenter instance) {
    // One value per provider is drawn per call, always in this order: error handler, application,
    // app manager.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(VipServicePresenter instance, RxErrorHandler mErrorHandler) {
    // The field is written directly, so it must stay visible to this package; a private field
    // would stop this line compiling.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(VipServicePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(VipServicePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
