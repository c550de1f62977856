/*
 * Builds HomeFragmentPresenter objects from five providers. get passes the model and view to the
 * constructor, then writes the error handler, Application and AppManager into the presenter's
 * fields through HomeFragmentPresenter_MembersInjector's static setters. Each get reads every
 * provider once and returns a new presenter, while create only stores the providers for later use.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.HomeFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  /**
   * Supplies the presenter's model; this and rootViewProvider are the only providers that the
   * constructor itself needs.
   */
  private final Provider<HomeFragmentContract.Model> modelProvider;

  private final Provider<HomeFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HomeFragmentPresenter_Factory(Provider<HomeFragmentContract.Model> modelProvider,
      Provider<HomeFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public HomeFragmentPresenter get() {
    // The constructor runs before any of the three fields is set, so the presenter cannot use the
    // handler, Application or AppManager while it is being constructed.
    HomeFragmentPresenter instance = new HomeFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are filled in the order error handler, Application, AppManager, each from its own
    // provider get.
    HomeFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeFragmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomeFragmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HomeFragmentPresenter_Factory create(
      Provider<HomeFragmentContract.Model> modelProvider,
      Provider<HomeFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HomeFragmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready values with no providers; the three injected fields stay unset
   * until the caller fills them.
   */
  public static HomeFragmentPresenter newHomeFragmentPresenter(HomeFragmentContract.Model model,
      HomeFragmentContract.View rootView) {
    return new HomeFragmentPresenter(model, rootView);
  }
}
