/*
 * Supplies EdTextPresenter for Dagger by holding one provider per constructor argument. On each
 * get it draws a fresh value from every provider and calls the constructor with them. No instance
 * is kept, so two get calls give two presenters and draw from each provider twice.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.EdTextContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EdTextPresenter_Factory implements Factory<EdTextPresenter> {
  private final Provider<EdTextContract.Model> modelProvider;

  private final Provider<EdTextContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public EdTextPresenter_Factory(
      Provider<EdTextContract.Model> modelProvider,
      Provider<EdTextContract.View> rootViewProvider,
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
  public EdTextPresenter get() {
    // The argument order must match the presenter constructor: model, view, error handler,
    // application, app manager. The last three have distinct types, so putting them in the wrong
    // order would not compile.
    return new EdTextPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  public static EdTextPresenter_Factory create(
      Provider<EdTextContract.Model> modelProvider,
      Provider<EdTextContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new EdTextPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
