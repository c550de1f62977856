/*
 * Sets the three field-injected dependencies of an ApplyClosePresenter, namely the RxErrorHandler,
 * the Application and the AppManager, from Dagger providers. A caller builds the injector with the
 * constructor or create and later calls injectMembers on a presenter that already exists. That
 * call pulls one value from each provider and hands it to the matching static setter. The static
 * setters assign one field each and can also be called without an injector instance.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("nullness")
public final class ApplyClosePresenter_MembersInjector implements MembersInjector<ApplyClosePresenter> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks every provider again;
   * whether the same object comes back depends on how that binding is scoped.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ApplyClosePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ApplyClosePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ApplyClosePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ApplyClosePresenter instance) {
    // Fields are set one after another, so if a provider's get throws, the fields after it stay at
    // their earlier value.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the package-visible field directly with no null check; passing null simply clears the
   * field.
   */
  public static void injectMErrorHandler(ApplyClosePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ApplyClosePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ApplyClosePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
