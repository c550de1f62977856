/*
 * Builds WithdrawPresenter instances in two steps. First the constructor receives the model and
 * the view. Then WithdrawPresenter_MembersInjector's static setters fill the error handler,
 * application and app manager fields. Each get() draws a fresh value from all five providers and
 * returns a new, fully injected presenter. newWithdrawPresenter performs only the first step, so
 * its result has null dependency fields until they are injected separately.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.WithdrawContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  /**
   * The first two providers feed the constructor; the last three feed the field setters.
   */
  private final Provider<WithdrawContract.Model> modelProvider;

  private final Provider<WithdrawContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WithdrawPresenter_Factory(
      Provider<WithdrawContract.Model> modelProvider,
      Provider<WithdrawContract.View> rootViewProvider,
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
  public WithdrawPresenter get() {
    // Construction must come first because the setters below need an existing instance to write
    // into.
    WithdrawPresenter instance =
        new WithdrawPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the same order the members injector uses: error handler, application, app
    // manager.
    WithdrawPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WithdrawPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WithdrawPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WithdrawPresenter_Factory create(
      Provider<WithdrawContract.Model> modelProvider,
      Provider<WithdrawContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WithdrawPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs without field injection, so calling getPermission on this result before injection
   * would pass a null error handler.
   */
  public static WithdrawPresenter newWithdrawPresenter(
      WithdrawContract.Model model, WithdrawContract.View rootView) {
    return new WithdrawPresenter(model, rootView);
  }
}
