/*
 * Builds LogisticsInfoPresenter instances for the dependency graph. It holds five providers: two
 * feed the constructor and three feed field injection, which get() performs right after
 * construction through the static setters of LogisticsInfoPresenter_MembersInjector. Every get()
 * call asks each provider again and returns a new presenter, because this class keeps no instance
 * of its own.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.LogisticsInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogisticsInfoPresenter_Factory implements Factory<LogisticsInfoPresenter> {
  private final Provider<LogisticsInfoContract.Model> modelProvider;

  private final Provider<LogisticsInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LogisticsInfoPresenter_Factory(Provider<LogisticsInfoContract.Model> modelProvider,
      Provider<LogisticsInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LogisticsInfoPresenter get() {
    // The model and view are resolved first because the constructor needs them, and the fields can
    // only be written once an instance exists.
    LogisticsInfoPresenter instance = new LogisticsInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection runs in this order: error handler, application, app manager, the same order
    // injectMembers uses. Each provider's get() is called once per presenter.
    LogisticsInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LogisticsInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LogisticsInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LogisticsInfoPresenter_Factory create(
      Provider<LogisticsInfoContract.Model> modelProvider,
      Provider<LogisticsInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LogisticsInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Constructs the presenter with only the model and view, so the three injected fields stay null
  // until the caller injects them separately.
  public static LogisticsInfoPresenter newLogisticsInfoPresenter(
      LogisticsInfoContract.Model model, LogisticsInfoContract.View rootView) {
    return new LogisticsInfoPresenter(model, rootView);
  }
}
