/*
 * Builds a ServiceAddressListActivityPresenter for Dagger from five providers: two feed the
 * constructor and three feed field injection. get asks each provider once per call and constructs
 * the presenter with the model and view. It then fills mErrorHandler, mApplication and mAppManager
 * through the members injector's static setters before returning, so every instance from get is
 * fully injected. create only wraps the providers, while newServiceAddressListActivityPresenter
 * builds a presenter through the constructor alone and leaves the three fields null.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.ServiceAddressListActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceAddressListActivityPresenter_Factory implements Factory<ServiceAddressListActivityPresenter> {
  private final Provider<ServiceAddressListActivityContract.Model> modelProvider;

  private final Provider<ServiceAddressListActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ServiceAddressListActivityPresenter_Factory(
      Provider<ServiceAddressListActivityContract.Model> modelProvider,
      Provider<ServiceAddressListActivityContract.View> rootViewProvider,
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
  public ServiceAddressListActivityPresenter get() {
    // Constructor arguments come first because field injection needs an existing instance. Each
    // get call yields a new presenter, since nothing here caches it.
    ServiceAddressListActivityPresenter instance = new ServiceAddressListActivityPresenter(modelProvider.get(), rootViewProvider.get());
    ServiceAddressListActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ServiceAddressListActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ServiceAddressListActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ServiceAddressListActivityPresenter_Factory create(
      Provider<ServiceAddressListActivityContract.Model> modelProvider,
      Provider<ServiceAddressListActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ServiceAddressListActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so a caller must set the three fields itself, for example through
   * ServiceAddressListActivityPresenter_MembersInjector.
   */
  public static ServiceAddressListActivityPresenter newServiceAddressListActivityPresenter(
      ServiceAddressListActivityContract.Model model,
      ServiceAddressListActivityContract.View rootView) {
    return new ServiceAddressListActivityPresenter(model, rootView);
  }
}
