/*
 * Builds ProductServicePresenter instances for the Dagger graph. The model and view providers feed
 * the constructor. The error handler, application and app manager providers then fill the injected
 * fields through the static setters of ProductServicePresenter_MembersInjector. Each get() asks
 * every provider again and returns a new presenter.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.ProductServiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductServicePresenter_Factory implements Factory<ProductServicePresenter> {
  private final Provider<ProductServiceContract.Model> modelProvider;

  private final Provider<ProductServiceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProductServicePresenter_Factory(
      Provider<ProductServiceContract.Model> modelProvider,
      Provider<ProductServiceContract.View> rootViewProvider,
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
  public ProductServicePresenter get() {
    // The presenter is constructed first and its fields are set afterwards, because the setters
    // need an existing object. The order (handler, application, app manager) matches
    // injectMembers.
    ProductServicePresenter instance =
        new ProductServicePresenter(modelProvider.get(), rootViewProvider.get());
    ProductServicePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ProductServicePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    ProductServicePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the five providers. None of them is called until get() runs.
   */
  public static ProductServicePresenter_Factory create(
      Provider<ProductServiceContract.Model> modelProvider,
      Provider<ProductServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProductServicePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from constructor arguments alone. Its three injected fields stay null until
   * a MembersInjector fills them.
   */
  public static ProductServicePresenter newProductServicePresenter(
      ProductServiceContract.Model model, ProductServiceContract.View rootView) {
    return new ProductServicePresenter(model, rootView);
  }
}
