/*
 * Sets the three @Inject fields of an existing WithdrawPresenter. injectMembers draws one value
 * from each stored provider and passes it to the matching static setter.
 * WithdrawPresenter_Factory.get() calls these same setters right after construction. Both paths
 * therefore fill the same fields in the same order.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawPresenter_MembersInjector implements MembersInjector<WithdrawPresenter> {
  /**
   * Providers stay unresolved until injectMembers runs, so each injection draws current values.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WithdrawPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<WithdrawPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WithdrawPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(WithdrawPresenter instance) {
    // Order is fixed: error handler, then application, then app manager.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      WithdrawPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct field assignment depends on WithdrawPresenter keeping these fields non-private within
    // this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WithdrawPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(WithdrawPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
