/*
 * Creates ManageAddressPresenter objects. The model and view go through the constructor, and the
 * error handler, application and app manager are assigned afterwards with the static setters of
 * ManageAddressPresenter_MembersInjector. The five providers are stored at construction and
 * queried again on every get(), so each call yields a separate presenter with freshly resolved
 * dependencies.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.ManageAddressContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageAddressPresenter_Factory implements Factory<ManageAddressPresenter> {
  private final Provider<ManageAddressContract.Model> modelProvider;

  private final Provider<ManageAddressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ManageAddressPresenter_Factory(Provider<ManageAddressContract.Model> modelProvider,
      Provider<ManageAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ManageAddressPresenter get() {
    // Construction comes first because the field setters need a live instance to write into.
    ManageAddressPresenter instance = new ManageAddressPresenter(modelProvider.get(), rootViewProvider.get());
    // Follows the same three-step order as injectMembers: handler, then application, then manager.
    ManageAddressPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ManageAddressPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ManageAddressPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static entry point equivalent to the public constructor; it keeps no state of its own.
  public static ManageAddressPresenter_Factory create(
      Provider<ManageAddressContract.Model> modelProvider,
      Provider<ManageAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ManageAddressPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Skips field injection, so the returned presenter has null mErrorHandler, mApplication and
  // mAppManager until they are injected.
  public static ManageAddressPresenter newManageAddressPresenter(
      ManageAddressContract.Model model, ManageAddressContract.View rootView) {
    return new ManageAddressPresenter(model, rootView);
  }
}
