/*
 * Creates MyIntegralPresenter for Dagger. The model and view providers feed the constructor, then
 * the error handler, application and app manager are set on the new instance through
 * MyIntegralPresenter_MembersInjector's static setters. Every get() call asks each provider again
 * and yields a separate presenter.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.MyIntegralContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyIntegralPresenter_Factory implements Factory<MyIntegralPresenter> {
  private final Provider<MyIntegralContract.Model> modelProvider;

  private final Provider<MyIntegralContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyIntegralPresenter_Factory(
      Provider<MyIntegralContract.Model> modelProvider,
      Provider<MyIntegralContract.View> rootViewProvider,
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
  public MyIntegralPresenter get() {
    // Construction must come first because the field setters need an instance; while the
    // constructor runs, the three injected fields are still null.
    MyIntegralPresenter instance =
        new MyIntegralPresenter(modelProvider.get(), rootViewProvider.get());
    MyIntegralPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyIntegralPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyIntegralPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyIntegralPresenter_Factory create(
      Provider<MyIntegralContract.Model> modelProvider,
      Provider<MyIntegralContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; nothing is fetched until get().
    return new MyIntegralPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter with only the model and view set. Its error handler, app manager and
   * application stay null until they are injected, and getTheIntegralSubsidiary hands that handler
   * to its subscriber.
   */
  public static MyIntegralPresenter newMyIntegralPresenter(
      MyIntegralContract.Model model, MyIntegralContract.View rootView) {
    return new MyIntegralPresenter(model, rootView);
  }
}
