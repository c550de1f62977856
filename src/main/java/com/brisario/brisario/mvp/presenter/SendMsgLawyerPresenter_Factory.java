/*
 * Supplies SendMsgLawyerPresenter instances from five providers for the model, view, error
 * handler, application and app manager. The constructor or create stores the providers, and
 * nothing is read from them until get(). get() pulls each value once and hands all five to the
 * presenter's constructor in that order.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.SendMsgLawyerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SendMsgLawyerPresenter_Factory implements Factory<SendMsgLawyerPresenter> {
  private final Provider<SendMsgLawyerContract.Model> modelProvider;

  private final Provider<SendMsgLawyerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public SendMsgLawyerPresenter_Factory(Provider<SendMsgLawyerContract.Model> modelProvider,
      Provider<SendMsgLawyerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SendMsgLawyerPresenter get() {
    // The argument order must match the constructor: model, view, handler, application, app
    // manager. Handler and application have different types, so mixing them up fails to compile.
    return new SendMsgLawyerPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
  }

  public static SendMsgLawyerPresenter_Factory create(
      Provider<SendMsgLawyerContract.Model> modelProvider,
      Provider<SendMsgLawyerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Same as calling the constructor directly; no provider is read yet.
    return new SendMsgLawyerPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
