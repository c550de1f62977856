/*
 * Builds AskSuccessPresenter instances for Dagger. get first constructs the presenter from the
 * model and view providers. It then fills the error handler, Application and AppManager fields
 * through AskSuccessPresenter_MembersInjector's static setters. create and the constructor only
 * store providers, and newAskSuccessPresenter skips field injection entirely.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.AskSuccessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("nullness")
public final class AskSuccessPresenter_Factory implements Factory<AskSuccessPresenter> {
  /**
   * Feeds the constructor's model argument; read once per get call.
   */
  private final Provider<AskSuccessContract.Model> modelProvider;

  private final Provider<AskSuccessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AskSuccessPresenter_Factory(Provider<AskSuccessContract.Model> modelProvider,
      Provider<AskSuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AskSuccessPresenter get() {
    // The presenter must exist before its fields can be set, so BasePresenter's constructor runs
    // with the injected fields still null.
    AskSuccessPresenter instance = newAskSuccessPresenter(modelProvider.get(), rootViewProvider.get());
    AskSuccessPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AskSuccessPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AskSuccessPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Every call returns a new instance; this factory itself never reuses one.
    return instance;
  }

  public static AskSuccessPresenter_Factory create(
      Provider<AskSuccessContract.Model> modelProvider,
      Provider<AskSuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AskSuccessPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter has no error handler yet; the caller has to inject it before calling
   * getAskDetails or the other request methods.
   */
  public static AskSuccessPresenter newAskSuccessPresenter(AskSuccessContract.Model model,
      AskSuccessContract.View rootView) {
    return new AskSuccessPresenter(model, rootView);
  }
}
