/*
 * Creates RegisterBindPresenter from five providers by constructor injection alone. get() reads
 * every provider once and passes the values straight to the constructor, with no separate field
 * step. create builds the factory from the same five providers in the same order.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.RegisterBindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterBindPresenter_Factory implements Factory<RegisterBindPresenter> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get() is called.
   */
  private final Provider<RegisterBindContract.Model> modelProvider;

  private final Provider<RegisterBindContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public RegisterBindPresenter_Factory(
      Provider<RegisterBindContract.Model> modelProvider,
      Provider<RegisterBindContract.View> rootViewProvider,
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
  public RegisterBindPresenter get() {
    // Each call constructs a new presenter and asks every provider again. The values go in the
    // constructor's order: model, view, handler, application, app manager.
    return new RegisterBindPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  public static RegisterBindPresenter_Factory create(
      Provider<RegisterBindContract.Model> modelProvider,
      Provider<RegisterBindContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisterBindPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
