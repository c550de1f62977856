/*
 * Writes the error handler, application and app manager into an existing
 * ServiceEvaluationPresenter. injectMembers draws one value from each provider and hands it to the
 * matching static setter, in the same order the factory uses. The setters assign the presenter's
 * fields directly, so those fields must stay visible to this package.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceEvaluationPresenter_MembersInjector implements MembersInjector<ServiceEvaluationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ServiceEvaluationPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ServiceEvaluationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ServiceEvaluationPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Repeated calls reassign all three fields with new provider values, replacing whatever was set
   * before.
   */
  @Override
  public void injectMembers(ServiceEvaluationPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Public and static so the factory can inject right after construction without creating an
   * injector object.
   */
  public static void injectMErrorHandler(ServiceEvaluationPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ServiceEvaluationPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ServiceEvaluationPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
