/*
 * Creates ServiceProductDetailsActivityPresenter instances from five providers. The model and view
 * go to the constructor. The error handler, application and app manager are then written through
 * ServiceProductDetailsActivityPresenter_MembersInjector's static setters, which fills the
 * package-private fields the presenter's requests depend on. get makes a new presenter on each
 * call and takes a fresh value from each provider. Any sharing of those values comes from the
 * providers' own scoping.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.ServiceProductDetailsActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceProductDetailsActivityPresenter_Factory implements Factory<ServiceProductDetailsActivityPresenter> {
  private final Provider<ServiceProductDetailsActivityContract.Model> modelProvider;

  private final Provider<ServiceProductDetailsActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ServiceProductDetailsActivityPresenter_Factory(
      Provider<ServiceProductDetailsActivityContract.Model> modelProvider,
      Provider<ServiceProductDetailsActivityContract.View> rootViewProvider,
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
  public ServiceProductDetailsActivityPresenter get() {
    // The presenter is built first because the setters need an instance. The error handler must be
    // set before getServiceProductMsg or getCommentList runs, since both hand it to their
    // subscriber.
    ServiceProductDetailsActivityPresenter instance = new ServiceProductDetailsActivityPresenter(modelProvider.get(), rootViewProvider.get());
    ServiceProductDetailsActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ServiceProductDetailsActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ServiceProductDetailsActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving any of them, so missing bindings or failing providers
   * only show up when get is called.
   */
  public static ServiceProductDetailsActivityPresenter_Factory create(
      Provider<ServiceProductDetailsActivityContract.Model> modelProvider,
      Provider<ServiceProductDetailsActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ServiceProductDetailsActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructor call only, with no field injection. A presenter built this way has a null error
   * handler until a caller sets it, and its subscribers would receive that null.
   */
  public static ServiceProductDetailsActivityPresenter newServiceProductDetailsActivityPresenter(
      ServiceProductDetailsActivityContract.Model model,
      ServiceProductDetailsActivityContract.View rootView) {
    return new ServiceProductDetailsActivityPresenter(model, rootView);
  }
}
