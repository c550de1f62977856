/*
 * Builds SuccessfulPayPresenter objects for Dagger from five stored providers. get() calls the
 * constructor with a model and a view, then fills the error handler, application and app manager
 * fields with the static setters of SuccessfulPayPresenter_MembersInjector. create is the static
 * builder for the factory, and newSuccessfulPayPresenter uses the constructor alone.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.SuccessfulPayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuccessfulPayPresenter_Factory implements Factory<SuccessfulPayPresenter> {
  /**
   * Keeping providers instead of values lets each get() draw new ones; the parameter order is the
   * same in the constructor and create.
   */
  private final Provider<SuccessfulPayContract.Model> modelProvider;

  private final Provider<SuccessfulPayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SuccessfulPayPresenter_Factory(
      Provider<SuccessfulPayContract.Model> modelProvider,
      Provider<SuccessfulPayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SuccessfulPayPresenter get() {
    // The constructor must run before the setters, which need an existing object; every call
    // returns a new presenter.
    SuccessfulPayPresenter instance =
        new SuccessfulPayPresenter(modelProvider.get(), rootViewProvider.get());
    SuccessfulPayPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SuccessfulPayPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    SuccessfulPayPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static SuccessfulPayPresenter_Factory create(
      Provider<SuccessfulPayContract.Model> modelProvider,
      Provider<SuccessfulPayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SuccessfulPayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * The injected fields are not set by this method, so they must be supplied separately before
   * successfulPay is called.
   */
  public static SuccessfulPayPresenter newSuccessfulPayPresenter(
      SuccessfulPayContract.Model model, SuccessfulPayContract.View rootView) {
    return new SuccessfulPayPresenter(model, rootView);
  }
}
