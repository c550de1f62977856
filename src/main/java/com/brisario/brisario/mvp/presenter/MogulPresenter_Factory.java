/*
 * Builds MogulPresenter instances for Dagger in two steps. The model and view from their providers
 * go to the constructor. The error handler, application and app manager are then written into the
 * new instance's fields through MogulPresenter_MembersInjector's static setters. Each get() call
 * asks every provider again and returns a fresh presenter, so any reuse depends on the scope that
 * wraps this factory.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.MogulContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MogulPresenter_Factory implements Factory<MogulPresenter> {
  private final Provider<MogulContract.Model> modelProvider;

  private final Provider<MogulContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MogulPresenter_Factory(
      Provider<MogulContract.Model> modelProvider,
      Provider<MogulContract.View> rootViewProvider,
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
  public MogulPresenter get() {
    // The constructor runs before the field injections below, so inside MogulPresenter's
    // constructor mErrorHandler, mApplication and mAppManager are still unset.
    MogulPresenter instance =
        new MogulPresenter(modelProvider.get(), rootViewProvider.get());
    MogulPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MogulPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MogulPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MogulPresenter_Factory create(
      Provider<MogulContract.Model> modelProvider,
      Provider<MogulContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the five providers; nothing is fetched from them until get() is called.
    return new MogulPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready model and view objects without the three field injections, so
   * callers must set those fields themselves, for example through the members injector.
   */
  public static MogulPresenter newMogulPresenter(
      MogulContract.Model model, MogulContract.View rootView) {
    return new MogulPresenter(model, rootView);
  }
}
