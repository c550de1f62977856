/*
 * Creates EnterpriseDataPresenter for Dagger in two steps. The constructor receives only model and
 * view, and then the static injector methods fill the error handler, application and app manager
 * fields. Each get builds a new presenter and draws once from each of the five providers. The
 * constructor and create only store the providers, so nothing is resolved until get runs.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.EnterpriseDataContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnterpriseDataPresenter_Factory implements Factory<EnterpriseDataPresenter> {
  private final Provider<EnterpriseDataContract.Model> modelProvider;

  private final Provider<EnterpriseDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EnterpriseDataPresenter_Factory(
      Provider<EnterpriseDataContract.Model> modelProvider,
      Provider<EnterpriseDataContract.View> rootViewProvider,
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
  public EnterpriseDataPresenter get() {
    // The presenter is returned only after all three fields are set, so a caller of get never
    // receives it with unset dependencies. newEnterpriseDataPresenter used on its own leaves those
    // fields null.
    EnterpriseDataPresenter instance =
        newEnterpriseDataPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in the order error handler, application, app manager. This differs from
    // the constructor's parameter order but has no effect, since each call sets a different field.
    EnterpriseDataPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EnterpriseDataPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EnterpriseDataPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static EnterpriseDataPresenter_Factory create(
      Provider<EnterpriseDataContract.Model> modelProvider,
      Provider<EnterpriseDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EnterpriseDataPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs the presenter from model and view only. Anyone calling this directly must set the
   * three fields before using the presenter's request method.
   */
  public static EnterpriseDataPresenter newEnterpriseDataPresenter(
      EnterpriseDataContract.Model model, EnterpriseDataContract.View rootView) {
    return new EnterpriseDataPresenter(model, rootView);
  }
}
