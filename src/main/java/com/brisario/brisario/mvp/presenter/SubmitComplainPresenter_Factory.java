/*
 * Builds SubmitComplainPresenter objects for Dagger from five stored providers. get() calls the
 * constructor with a model and a view, then uses the static setters of
 * SubmitComplainPresenter_MembersInjector to fill the error handler, application and app manager
 * fields. create is the static way to build the factory, and newSubmitComplainPresenter builds a
 * presenter with the constructor alone.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.SubmitComplainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubmitComplainPresenter_Factory implements Factory<SubmitComplainPresenter> {
  /**
   * Holding providers rather than values means each get() draws fresh ones; the parameter order
   * here is the same in the constructor and create.
   */
  private final Provider<SubmitComplainContract.Model> modelProvider;

  private final Provider<SubmitComplainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SubmitComplainPresenter_Factory(
      Provider<SubmitComplainContract.Model> modelProvider,
      Provider<SubmitComplainContract.View> rootViewProvider,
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
  public SubmitComplainPresenter get() {
    // Constructor injection has to come before field injection because the setters need an
    // existing instance. Each call returns a new presenter.
    SubmitComplainPresenter instance =
        new SubmitComplainPresenter(modelProvider.get(), rootViewProvider.get());
    SubmitComplainPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SubmitComplainPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    SubmitComplainPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static SubmitComplainPresenter_Factory create(
      Provider<SubmitComplainContract.Model> modelProvider,
      Provider<SubmitComplainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SubmitComplainPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * The three injected fields are left unset here, so they must be supplied separately before the
   * presenter uses them.
   */
  public static SubmitComplainPresenter newSubmitComplainPresenter(
      SubmitComplainContract.Model model, SubmitComplainContract.View rootView) {
    return new SubmitComplainPresenter(model, rootView);
  }
}
