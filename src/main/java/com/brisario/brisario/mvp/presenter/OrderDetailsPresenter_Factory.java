/*
 * Produces OrderDetailsPresenter objects for the injection graph. get() calls the constructor with
 * a model and a view from their providers. It then assigns the presenter's RxErrorHandler,
 * Application and AppManager using OrderDetailsPresenter_MembersInjector's static setters. The
 * providers are fixed at construction and read again on every get(). Each presenter is new, but
 * the values it receives may be shared, depending on provider scope. newOrderDetailsPresenter is
 * the constructor alone, without the field step.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.OrderDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  private final Provider<OrderDetailsContract.Model> modelProvider;

  private final Provider<OrderDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderDetailsPresenter_Factory(Provider<OrderDetailsContract.Model> modelProvider,
      Provider<OrderDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    // Field assignment follows construction, so the presenter constructor runs while
    // mErrorHandler, mApplication and mAppManager are still unassigned.
    OrderDetailsPresenter instance = new OrderDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    OrderDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OrderDetailsPresenter_Factory create(Provider<OrderDetailsContract.Model> modelProvider,
      Provider<OrderDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrderDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * A presenter built here still needs its three fields set before its request methods hand
   * mErrorHandler to a subscriber.
   */
  public static OrderDetailsPresenter newOrderDetailsPresenter(OrderDetailsContract.Model model,
      OrderDetailsContract.View rootView) {
    return new OrderDetailsPresenter(model, rootView);
  }
}
