/*
 * Builds AnswerDetailsPresenter instances for Dagger. get() calls the two-argument constructor
 * with the model and view, then sets the error handler, application and app manager fields through
 * the static setters of AnswerDetailsPresenter_MembersInjector. Providers are only stored at
 * construction and each one is queried once per get(), so every call returns a new, fully injected
 * presenter.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.AnswerDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnswerDetailsPresenter_Factory implements Factory<AnswerDetailsPresenter> {
  private final Provider<AnswerDetailsContract.Model> modelProvider;

  private final Provider<AnswerDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AnswerDetailsPresenter_Factory(
      Provider<AnswerDetailsContract.Model> modelProvider,
      Provider<AnswerDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The field setters can only run once the instance exists. Their order (error handler,
   * application, app manager) matches injectMembers, so both injection paths leave the presenter
   * identical.
   */
  @Override
  public AnswerDetailsPresenter get() {
    AnswerDetailsPresenter instance =
        new AnswerDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    AnswerDetailsPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AnswerDetailsPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    AnswerDetailsPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * This static counterpart of the constructor performs no provider lookups. Resolution waits
   * until get().
   */
  public static AnswerDetailsPresenter_Factory create(
      Provider<AnswerDetailsContract.Model> modelProvider,
      Provider<AnswerDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AnswerDetailsPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static AnswerDetailsPresenter newAnswerDetailsPresenter(
      AnswerDetailsContract.Model model, AnswerDetailsContract.View rootView) {
    return new AnswerDetailsPresenter(model, rootView);
  }
}
