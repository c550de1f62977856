/*
 * Fills the three package-private injected fields of a ProclamationActivityPresenter that already
 * exists. injectMembers resolves each provider and assigns the result. Each static inject helper
 * writes a single field. ProclamationActivityPresenter_Factory.get() also calls these helpers,
 * which is why the presenter's fields cannot be private.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProclamationActivityPresenter_MembersInjector implements MembersInjector<ProclamationActivityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProclamationActivityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProclamationActivityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProclamationActivityPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ProclamationActivityPresenter instance) {
    // Every provider is asked once per call, so injecting the same presenter twice replaces all
    // three fields with the providers' new results.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ProclamationActivityPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A direct field write, which compiles only because this class shares the presenter's package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProclamationActivityPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ProclamationActivityPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
