/*
 * Builds CustomServicePresenter instances for Dagger. The five providers passed to the constructor
 * or to create are only stored. Each get call then asks every provider for a value, in the order
 * model, view, error handler, application, app manager, and passes them straight to the
 * presenter's constructor. Nothing is cached, so every get returns a new presenter and calls each
 * provider again.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.CustomServiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomServicePresenter_Factory implements Factory<CustomServicePresenter> {
  private final Provider<CustomServiceContract.Model> modelProvider;

  private final Provider<CustomServiceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public CustomServicePresenter_Factory(
      Provider<CustomServiceContract.Model> modelProvider,
      Provider<CustomServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CustomServicePresenter get() {
    // Provider values are fetched in argument order and are not checked here. A null value or a
    // thrown exception reaches the constructor or the caller as it is.
    return new CustomServicePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor. No provider is called until get runs.
   */
  public static CustomServicePresenter_Factory create(
      Provider<CustomServiceContract.Model> modelProvider,
      Provider<CustomServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new CustomServicePresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
