/*
 * Creates IndustryListPresenter objects by reading all five providers and passing their values to
 * the presenter's constructor in a single step, so no separate member injection follows. Each get
 * returns a new presenter, and create only stores the providers.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.IndustryListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndustryListPresenter_Factory implements Factory<IndustryListPresenter> {
  private final Provider<IndustryListContract.Model> modelProvider;

  private final Provider<IndustryListContract.View> rootViewProvider;

  /**
   * Feeds the constructor's handler argument, which the presenter keeps as its error handler.
   */
  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public IndustryListPresenter_Factory(Provider<IndustryListContract.Model> modelProvider,
      Provider<IndustryListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public IndustryListPresenter get() {
    // Reads every provider on each call and passes the values in constructor order: model, view,
    // handler, Application, AppManager.
    return new IndustryListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
  }

  public static IndustryListPresenter_Factory create(
      Provider<IndustryListContract.Model> modelProvider,
      Provider<IndustryListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Stores the providers without reading them; values are fetched only when get runs.
    return new IndustryListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
