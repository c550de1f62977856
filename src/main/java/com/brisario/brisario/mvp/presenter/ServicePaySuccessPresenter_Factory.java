/*
 * Creates ServicePaySuccessPresenter instances for the dependency graph. It holds five providers:
 * the model and the view are passed to the constructor, and the error handler, application and app
 * manager are set on the new instance through the members injector's static setters. get asks each
 * provider for a value on every call. Whether those values are shared therefore depends on how the
 * providers are scoped, not on this class.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.ServicePaySuccessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServicePaySuccessPresenter_Factory implements Factory<ServicePaySuccessPresenter> {
  private final Provider<ServicePaySuccessContract.Model> modelProvider;

  private final Provider<ServicePaySuccessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ServicePaySuccessPresenter_Factory(
      Provider<ServicePaySuccessContract.Model> modelProvider,
      Provider<ServicePaySuccessContract.View> rootViewProvider,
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
  public ServicePaySuccessPresenter get() {
    // The instance must exist before field injection can run, so construction comes first. Each
    // setter only assigns one field, so the order of the three calls has no further effect. Every
    // call to get yields a new presenter.
    ServicePaySuccessPresenter instance = new ServicePaySuccessPresenter(modelProvider.get(), rootViewProvider.get());
    ServicePaySuccessPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ServicePaySuccessPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ServicePaySuccessPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the five providers and resolves nothing, so a provider that fails is first noticed
   * when get runs.
   */
  public static ServicePaySuccessPresenter_Factory create(
      Provider<ServicePaySuccessContract.Model> modelProvider,
      Provider<ServicePaySuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ServicePaySuccessPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready values without field injection. mErrorHandler, mApplication and
   * mAppManager stay null until a caller sets them, for example through the members injector's
   * setters.
   */
  public static ServicePaySuccessPresenter newServicePaySuccessPresenter(
      ServicePaySuccessContract.Model model, ServicePaySuccessContract.View rootView) {
    return new ServicePaySuccessPresenter(model, rootView);
  }
}
