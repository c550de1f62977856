/*
 * Builds MyComplainListPresenter for Dagger by passing all five provider values straight into the
 * presenter's constructor: model, view, error handler, application and app manager. No separate
 * field injection follows. Each get() call queries every provider again and returns a new
 * presenter.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.MyComplainListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyComplainListPresenter_Factory implements Factory<MyComplainListPresenter> {
  private final Provider<MyComplainListContract.Model> modelProvider;

  private final Provider<MyComplainListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyComplainListPresenter_Factory(
      Provider<MyComplainListContract.Model> modelProvider,
      Provider<MyComplainListContract.View> rootViewProvider,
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
  public MyComplainListPresenter get() {
    // Providers are read in constructor-argument order, so if one throws, construction stops
    // before the later providers are asked.
    return new MyComplainListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; nothing is fetched from them until
   * get() runs.
   */
  public static MyComplainListPresenter_Factory create(
      Provider<MyComplainListContract.Model> modelProvider,
      Provider<MyComplainListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyComplainListPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
