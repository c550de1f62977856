/*
 * Fills the error handler, application and app manager fields of an existing
 * UserCancellationPresenter. injectMembers asks each stored provider for one value and passes it
 * to the matching static setter. UserCancellationPresenter_Factory reuses those setters right
 * after construction, so both routes produce the same field state.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserCancellationPresenter_MembersInjector implements MembersInjector<UserCancellationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserCancellationPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<UserCancellationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserCancellationPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(UserCancellationPresenter instance) {
    // Providers are queried on every call, so injecting one presenter twice replaces all three
    // fields with new values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * This direct write needs the presenter's package. A null value is stored unchanged, and a null
   * instance throws NullPointerException.
   */
  public static void injectMErrorHandler(UserCancellationPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UserCancellationPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(UserCancellationPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
