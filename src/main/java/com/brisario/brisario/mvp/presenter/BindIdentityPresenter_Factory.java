/*
 * Builds BindIdentityPresenter instances for dependency injection. Each get call constructs a new
 * presenter from the model and view providers, then fills its three field-injected members through
 * the members injector's static setters. The static create method wraps five providers into a
 * factory. newBindIdentityPresenter constructs a presenter with no member injection at all, so its
 * error handler, Application and AppManager stay null.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.BindIdentityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindIdentityPresenter_Factory implements Factory<BindIdentityPresenter> {
  private final Provider<BindIdentityContract.Model> modelProvider;

  private final Provider<BindIdentityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BindIdentityPresenter_Factory(Provider<BindIdentityContract.Model> modelProvider,
      Provider<BindIdentityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BindIdentityPresenter get() {
    // Construction must come first because the three fields are assigned on the finished instance;
    // each provider is queried exactly once per get call.
    BindIdentityPresenter instance = new BindIdentityPresenter(modelProvider.get(), rootViewProvider.get());
    BindIdentityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BindIdentityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BindIdentityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BindIdentityPresenter_Factory create(
      Provider<BindIdentityContract.Model> modelProvider,
      Provider<BindIdentityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BindIdentityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Callers of this method must set the three fields themselves, for example through
   * BindIdentityPresenter_MembersInjector, before calling getPermissions, setAddress or
   * getStatistic.
   */
  public static BindIdentityPresenter newBindIdentityPresenter(BindIdentityContract.Model model,
      BindIdentityContract.View rootView) {
    return new BindIdentityPresenter(model, rootView);
  }
}
