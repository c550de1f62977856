/*
 * Builds PaymentPresenter objects for the Dagger graph. Each get() asks the two constructor
 * providers for a model and a view and calls the constructor. It then asks the three remaining
 * providers for values and writes them into the new object through the static setters of
 * PaymentPresenter_MembersInjector. Nothing is cached here, so every get() returns a fresh
 * presenter and calls each of the five providers once.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.PaymentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  private final Provider<PaymentContract.Model> modelProvider;

  private final Provider<PaymentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PaymentPresenter_Factory(Provider<PaymentContract.Model> modelProvider,
      Provider<PaymentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PaymentPresenter get() {
    // The constructor runs before any field is set, so the three injected fields are still null
    // while it executes. The setters below then fill them in a fixed order: error handler,
    // application, app manager.
    PaymentPresenter instance = new PaymentPresenter(modelProvider.get(), rootViewProvider.get());
    PaymentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PaymentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PaymentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PaymentPresenter_Factory create(
      Provider<PaymentContract.Model> modelProvider,
      Provider<PaymentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PaymentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Builds a presenter without setting the three injected fields, so they stay null until a caller
  // sets them, for example with PaymentPresenter_MembersInjector.
  public static PaymentPresenter newPaymentPresenter(PaymentContract.Model model,
      PaymentContract.View rootView) {
    return new PaymentPresenter(model, rootView);
  }
}
