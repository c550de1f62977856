/*
 * Creates MyProductListPresenter for Dagger by passing all five provider values straight to its
 * constructor. That presenter takes every dependency as a constructor argument, so there is no
 * field-injection step and no members injector, unlike the order and reward factories. Each get
 * call reads every provider once, in constructor parameter order, and returns a new presenter.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.MyProductListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyProductListPresenter_Factory
    implements Factory<MyProductListPresenter> {
  private final Provider<MyProductListContract.Model> modelProvider;

  private final Provider<MyProductListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyProductListPresenter_Factory(
      Provider<MyProductListContract.Model> modelProvider,
      Provider<MyProductListContract.View> rootViewProvider,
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
  public MyProductListPresenter get() {
    // Provider order must match the constructor parameter order: model, view, handler,
    // application, app manager.
    return new MyProductListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  public static MyProductListPresenter_Factory create(
      Provider<MyProductListContract.Model> modelProvider,
      Provider<MyProductListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Stores the providers only; nothing is resolved until get is called.
    return new MyProductListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
