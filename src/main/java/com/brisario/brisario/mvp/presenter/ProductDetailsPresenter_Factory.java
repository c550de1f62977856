/*
 * Builds a ProductDetailsPresenter for Dagger. get() calls the two-argument constructor with the
 * Model and View. It then sets the error handler, application and app manager through
 * ProductDetailsPresenter_MembersInjector's static helpers. Each call resolves all five providers
 * afresh and returns a new presenter.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.ProductDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductDetailsPresenter_Factory implements Factory<ProductDetailsPresenter> {
  private final Provider<ProductDetailsContract.Model> modelProvider;

  private final Provider<ProductDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProductDetailsPresenter_Factory(Provider<ProductDetailsContract.Model> modelProvider,
      Provider<ProductDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ProductDetailsPresenter get() {
    // Field injection can only follow construction. The three writes touch separate fields, so
    // their order among themselves does not matter.
    ProductDetailsPresenter instance = new ProductDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    ProductDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProductDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProductDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; resolution waits for get().
   */
  public static ProductDetailsPresenter_Factory create(
      Provider<ProductDetailsContract.Model> modelProvider,
      Provider<ProductDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProductDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the three injected fields remain null on the returned presenter.
   */
  public static ProductDetailsPresenter newProductDetailsPresenter(
      ProductDetailsContract.Model model, ProductDetailsContract.View rootView) {
    return new ProductDetailsPresenter(model, rootView);
  }
}
