/*
 * Creates ServiceEvaluationPresenter instances for Dagger. get constructs one from the model and
 * view providers, then sets mErrorHandler, mApplication and mAppManager with the static setters of
 * ServiceEvaluationPresenter_MembersInjector, so the presenter is complete before it is returned.
 * Every provider is queried once per get call and no instance is kept, so each call returns a new
 * presenter. create wraps the five providers in a new factory, and newServiceEvaluationPresenter
 * constructs a presenter without field injection.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.ServiceEvaluationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceEvaluationPresenter_Factory implements Factory<ServiceEvaluationPresenter> {
  private final Provider<ServiceEvaluationContract.Model> modelProvider;

  private final Provider<ServiceEvaluationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ServiceEvaluationPresenter_Factory(
      Provider<ServiceEvaluationContract.Model> modelProvider,
      Provider<ServiceEvaluationContract.View> rootViewProvider,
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
  public ServiceEvaluationPresenter get() {
    // The presenter must exist before its fields can be written, so construction precedes the
    // three injector calls.
    ServiceEvaluationPresenter instance = new ServiceEvaluationPresenter(modelProvider.get(), rootViewProvider.get());
    ServiceEvaluationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ServiceEvaluationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ServiceEvaluationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ServiceEvaluationPresenter_Factory create(
      Provider<ServiceEvaluationContract.Model> modelProvider,
      Provider<ServiceEvaluationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ServiceEvaluationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose three injected fields are still unset; they stay null until
   * something injects them.
   */
  public static ServiceEvaluationPresenter newServiceEvaluationPresenter(
      ServiceEvaluationContract.Model model,
      ServiceEvaluationContract.View rootView) {
    return new ServiceEvaluationPresenter(model, rootView);
  }
}
