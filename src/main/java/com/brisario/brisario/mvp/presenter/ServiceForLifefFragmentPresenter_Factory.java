/*
 * Creates ServiceForLifefFragmentPresenter instances for Dagger; its constructor takes a
 * HomeFragmentContract model and view rather than a contract with its own name. get builds the
 * presenter from those two providers, then sets mErrorHandler, mApplication and mAppManager
 * through ServiceForLifefFragmentPresenter_MembersInjector, so the result is fully injected. Each
 * provider is asked once per get and nothing is cached, so each call yields a new instance. create
 * stores the providers, and newServiceForLifefFragmentPresenter builds a presenter without field
 * injection.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.HomeFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceForLifefFragmentPresenter_Factory implements Factory<ServiceForLifefFragmentPresenter> {
  private final Provider<HomeFragmentContract.Model> modelProvider;

  private final Provider<HomeFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ServiceForLifefFragmentPresenter_Factory(Provider<HomeFragmentContract.Model> modelProvider,
      Provider<HomeFragmentContract.View> rootViewProvider,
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
  public ServiceForLifefFragmentPresenter get() {
    // Construction comes first because the setters below write into the instance it returns.
    ServiceForLifefFragmentPresenter instance = new ServiceForLifefFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    ServiceForLifefFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ServiceForLifefFragmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ServiceForLifefFragmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ServiceForLifefFragmentPresenter_Factory create(
      Provider<HomeFragmentContract.Model> modelProvider,
      Provider<HomeFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ServiceForLifefFragmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Both arguments must be HomeFragmentContract types, and the three injected fields remain null
   * on the returned presenter.
   */
  public static ServiceForLifefFragmentPresenter newServiceForLifefFragmentPresenter(
      HomeFragmentContract.Model model, HomeFragmentContract.View rootView) {
    return new ServiceForLifefFragmentPresenter(model, rootView);
  }
}
