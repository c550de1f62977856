/*
 * Builds SuccessActivityPresenter objects for Dagger. It keeps one Provider per dependency. get()
 * calls the constructor with a model and a view, then sets the error handler, application and app
 * manager through the static setters of SuccessActivityPresenter_MembersInjector. create builds
 * the factory from five providers, and newSuccessActivityPresenter builds a presenter with the
 * constructor only.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.SuccessActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuccessActivityPresenter_Factory implements Factory<SuccessActivityPresenter> {
  /**
   * Providers are stored instead of values, so every get() draws anew from each one; the five
   * appear in the same order in the constructor and create.
   */
  private final Provider<SuccessActivityContract.Model> modelProvider;

  private final Provider<SuccessActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SuccessActivityPresenter_Factory(
      Provider<SuccessActivityContract.Model> modelProvider,
      Provider<SuccessActivityContract.View> rootViewProvider,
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
  public SuccessActivityPresenter get() {
    // The setters below need an existing object, so the constructor runs first. Each get() call
    // produces a separate presenter.
    SuccessActivityPresenter instance =
        new SuccessActivityPresenter(modelProvider.get(), rootViewProvider.get());
    SuccessActivityPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SuccessActivityPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    SuccessActivityPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static SuccessActivityPresenter_Factory create(
      Provider<SuccessActivityContract.Model> modelProvider,
      Provider<SuccessActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SuccessActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * The three injected fields stay unset here, so the caller must set them before the presenter
   * makes any request.
   */
  public static SuccessActivityPresenter newSuccessActivityPresenter(
      SuccessActivityContract.Model model, SuccessActivityContract.View rootView) {
    return new SuccessActivityPresenter(model, rootView);
  }
}
