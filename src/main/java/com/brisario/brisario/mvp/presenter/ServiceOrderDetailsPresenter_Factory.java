/*
 * Supplies ServiceOrderDetailsPresenter instances to Dagger and holds one Provider per dependency.
 * On each get() it builds a new presenter from the model and view providers. It then fills the
 * presenter's three injected fields through the static setters of
 * ServiceOrderDetailsPresenter_MembersInjector. Construction has to come first, because the
 * setters write into the finished instance.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.ServiceOrderDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceOrderDetailsPresenter_Factory implements Factory<ServiceOrderDetailsPresenter> {
  private final Provider<ServiceOrderDetailsContract.Model> modelProvider;

  private final Provider<ServiceOrderDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ServiceOrderDetailsPresenter_Factory(
      Provider<ServiceOrderDetailsContract.Model> modelProvider,
      Provider<ServiceOrderDetailsContract.View> rootViewProvider,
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
  public ServiceOrderDetailsPresenter get() {
    // Every call constructs a new presenter and calls get() once on each of the five providers.
    ServiceOrderDetailsPresenter instance =
        newServiceOrderDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in the same order as injectMembers in the injector: error handler, then
    // application, then app manager.
    ServiceOrderDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ServiceOrderDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ServiceOrderDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ServiceOrderDetailsPresenter_Factory create(
      Provider<ServiceOrderDetailsContract.Model> modelProvider,
      Provider<ServiceOrderDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ServiceOrderDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * A plain constructor call with no field injection. A presenter made here keeps null
   * mErrorHandler, mApplication and mAppManager until the injector's setters run.
   */
  public static ServiceOrderDetailsPresenter newServiceOrderDetailsPresenter(
      ServiceOrderDetailsContract.Model model, ServiceOrderDetailsContract.View rootView) {
    return new ServiceOrderDetailsPresenter(model, rootView);
  }
}
