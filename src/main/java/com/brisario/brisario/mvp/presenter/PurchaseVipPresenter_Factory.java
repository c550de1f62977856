/*
 * Builds PurchaseVipPresenter instances for the dependency graph. get() takes the model and view
 * from their providers for the constructor, then fills the three field dependencies through
 * PurchaseVipPresenter_MembersInjector's static setters before returning. create wraps five
 * providers in a factory, and newPurchaseVipPresenter builds a presenter from constructor
 * arguments only.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.PurchaseVipContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchaseVipPresenter_Factory implements Factory<PurchaseVipPresenter> {
  /**
   * Providers are held rather than values, so each get() call asks them again; whether that yields
   * fresh or shared objects is up to the providers.
   */
  private final Provider<PurchaseVipContract.Model> modelProvider;

  private final Provider<PurchaseVipContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PurchaseVipPresenter_Factory(
      Provider<PurchaseVipContract.Model> modelProvider,
      Provider<PurchaseVipContract.View> rootViewProvider,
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
  public PurchaseVipPresenter get() {
    // Constructor first, fields second: the instance must exist before the static injectors can
    // assign to it, and it is ready to issue requests only after all three have run.
    PurchaseVipPresenter instance =
        new PurchaseVipPresenter(modelProvider.get(), rootViewProvider.get());
    PurchaseVipPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    PurchaseVipPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PurchaseVipPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PurchaseVipPresenter_Factory create(
      Provider<PurchaseVipContract.Model> modelProvider,
      Provider<PurchaseVipContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PurchaseVipPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication and mAppManager null. A caller must inject them, for
   * example with PurchaseVipPresenter_MembersInjector.injectMembers, before any request method
   * runs.
   */
  public static PurchaseVipPresenter newPurchaseVipPresenter(
      PurchaseVipContract.Model model, PurchaseVipContract.View rootView) {
    return new PurchaseVipPresenter(model, rootView);
  }
}
