/*
 * Supplies ServiceOrderListPresenter instances to Dagger from five stored providers. Each get()
 * constructs a presenter from the model and view providers. It then assigns the error handler,
 * application and app manager through ServiceOrderListPresenter_MembersInjector's static setters.
 * The setters run after construction because they write into the new instance.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.ServiceOrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceOrderListPresenter_Factory implements Factory<ServiceOrderListPresenter> {
  private final Provider<ServiceOrderListContract.Model> modelProvider;

  private final Provider<ServiceOrderListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ServiceOrderListPresenter_Factory(Provider<ServiceOrderListContract.Model> modelProvider,
      Provider<ServiceOrderListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ServiceOrderListPresenter get() {
    // A new presenter comes from every call, and each provider's get() is invoked exactly once per
    // call.
    ServiceOrderListPresenter instance = newServiceOrderListPresenter(modelProvider.get(), rootViewProvider.get());
    // Same field order as injectMembers: error handler, application, app manager.
    ServiceOrderListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ServiceOrderListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ServiceOrderListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ServiceOrderListPresenter_Factory create(
      Provider<ServiceOrderListContract.Model> modelProvider,
      Provider<ServiceOrderListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only wraps the given providers; none of them is queried until get().
    return new ServiceOrderListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static ServiceOrderListPresenter newServiceOrderListPresenter(
      ServiceOrderListContract.Model model, ServiceOrderListContract.View rootView) {
    return new ServiceOrderListPresenter(model, rootView);
  }
}
