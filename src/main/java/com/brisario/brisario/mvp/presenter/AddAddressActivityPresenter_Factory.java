/*
 * Builds AddAddressActivityPresenter instances for Dagger from five providers. get() passes the
 * model and view providers' values to the constructor. It then sets the error handler, application
 * and app manager fields through the static methods of
 * AddAddressActivityPresenter_MembersInjector, so those fields are still unset while the
 * presenter's constructor runs.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.AddAddressActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddAddressActivityPresenter_Factory implements Factory<AddAddressActivityPresenter> {
  private final Provider<AddAddressActivityContract.Model> modelProvider;

  private final Provider<AddAddressActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddAddressActivityPresenter_Factory(
      Provider<AddAddressActivityContract.Model> modelProvider,
      Provider<AddAddressActivityContract.View> rootViewProvider,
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
  public AddAddressActivityPresenter get() {
    // Each call builds a fresh presenter and reads each provider once; no instance is cached here.
    AddAddressActivityPresenter instance = new AddAddressActivityPresenter(modelProvider.get(), rootViewProvider.get());
    AddAddressActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddAddressActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddAddressActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same five providers as the constructor.
   */
  public static AddAddressActivityPresenter_Factory create(
      Provider<AddAddressActivityContract.Model> modelProvider,
      Provider<AddAddressActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddAddressActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor; the three injected fields stay unset unless the caller injects
   * them.
   */
  public static AddAddressActivityPresenter newAddAddressActivityPresenter(
      AddAddressActivityContract.Model model, AddAddressActivityContract.View rootView) {
    return new AddAddressActivityPresenter(model, rootView);
  }
}
