/*
 * Creates NotLoggedPresenter objects on demand. get() passes a model and a view from their
 * providers to the constructor, then sets the error handler, application and app manager through
 * NotLoggedPresenter_MembersInjector's static setters. All five providers are held for the
 * factory's lifetime and read again on each get(). Each call builds a new presenter, while the
 * values it receives may or may not be shared, depending on the providers. newNotLoggedPresenter
 * builds one without the field step.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.NotLoggedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NotLoggedPresenter_Factory implements Factory<NotLoggedPresenter> {
  private final Provider<NotLoggedContract.Model> modelProvider;

  private final Provider<NotLoggedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NotLoggedPresenter_Factory(Provider<NotLoggedContract.Model> modelProvider,
      Provider<NotLoggedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public NotLoggedPresenter get() {
    // The constructor receives only model and view. The three field values arrive after it
    // returns, so the constructor cannot rely on them.
    NotLoggedPresenter instance = new NotLoggedPresenter(modelProvider.get(), rootViewProvider.get());
    NotLoggedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NotLoggedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NotLoggedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static NotLoggedPresenter_Factory create(Provider<NotLoggedContract.Model> modelProvider,
      Provider<NotLoggedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NotLoggedPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Fields such as mErrorHandler remain unassigned on presenters built this way.
   */
  public static NotLoggedPresenter newNotLoggedPresenter(NotLoggedContract.Model model,
      NotLoggedContract.View rootView) {
    return new NotLoggedPresenter(model, rootView);
  }
}
