/*
 * Supplies InsurancePresenter instances. get builds the presenter from the model and view
 * providers, then fills its error handler, Application and AppManager fields through
 * InsurancePresenter_MembersInjector's static setters. Every get reads all five providers and
 * yields a new object. create only stores the providers, while newInsurancePresenter constructs
 * directly from values and leaves the three injected fields unset.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.InsuranceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InsurancePresenter_Factory implements Factory<InsurancePresenter> {
  private final Provider<InsuranceContract.Model> modelProvider;

  private final Provider<InsuranceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InsurancePresenter_Factory(Provider<InsuranceContract.Model> modelProvider,
      Provider<InsuranceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public InsurancePresenter get() {
    // The constructor runs first and the field setters after, so nothing injected is visible
    // inside the constructor.
    InsurancePresenter instance = new InsurancePresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the same order as the members injector: handler, Application, AppManager.
    InsurancePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InsurancePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InsurancePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InsurancePresenter_Factory create(
      Provider<InsuranceContract.Model> modelProvider,
      Provider<InsuranceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InsurancePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Callers who take this path must inject the three fields themselves before calling
   * getInsuranceMsg, which reads the handler.
   */
  public static InsurancePresenter newInsurancePresenter(InsuranceContract.Model model,
      InsuranceContract.View rootView) {
    return new InsurancePresenter(model, rootView);
  }
}
