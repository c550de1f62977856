/*
 * Builds a ProductListActivityPresenter by resolving all five providers and passing them straight
 * to its constructor, with no field injection step afterwards. A new presenter is made on every
 * get() call.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.ProductListActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductListActivityPresenter_Factory implements Factory<ProductListActivityPresenter> {
  private final Provider<ProductListActivityContract.Model> modelProvider;

  private final Provider<ProductListActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProductListActivityPresenter_Factory(
      Provider<ProductListActivityContract.Model> modelProvider,
      Provider<ProductListActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ProductListActivityPresenter get() {
    // Argument order must match the constructor: model, view, error handler, application, app
    // manager.
    return new ProductListActivityPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public static ProductListActivityPresenter_Factory create(
      Provider<ProductListActivityContract.Model> modelProvider,
      Provider<ProductListActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProductListActivityPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
