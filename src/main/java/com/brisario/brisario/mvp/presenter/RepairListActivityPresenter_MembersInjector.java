/*
 * Sets the three package-visible fields of a RepairListActivityPresenter that already exists,
 * taking each value from its provider. injectMembers reads all three providers on each call. The
 * static inject methods each perform a single assignment, so the factory can reuse them right
 * after it constructs an instance.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RepairListActivityPresenter_MembersInjector
    implements MembersInjector<RepairListActivityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RepairListActivityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RepairListActivityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RepairListActivityPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RepairListActivityPresenter instance) {
    // The fields are set in this order: error handler, application, then app manager. Each
    // provider is read once per call, so injecting the same instance again may assign new values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      RepairListActivityPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct assignment works because the field has package access and this class is in the same
    // package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      RepairListActivityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(
      RepairListActivityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
