/*
 * Builds SubOrderActivityPresenter objects for Dagger. It keeps one Provider for each of the
 * presenter's five dependencies. get() takes a model and a view from two of them and calls the
 * constructor, then sets the error handler, application and app manager fields through the static
 * helpers of SubOrderActivityPresenter_MembersInjector. create wraps five providers in a new
 * factory, while newSubOrderActivityPresenter runs only the constructor.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.SubOrderActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubOrderActivityPresenter_Factory implements Factory<SubOrderActivityPresenter> {
  /**
   * The providers themselves are kept, not the values they give, so each get() asks them again;
   * the order of the five matches the constructor and create.
   */
  private final Provider<SubOrderActivityContract.Model> modelProvider;

  private final Provider<SubOrderActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SubOrderActivityPresenter_Factory(
      Provider<SubOrderActivityContract.Model> modelProvider,
      Provider<SubOrderActivityContract.View> rootViewProvider,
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
  public SubOrderActivityPresenter get() {
    // The constructor must run first because the three fields below can only be set on an object
    // that exists; each get() call builds a new presenter.
    SubOrderActivityPresenter instance =
        new SubOrderActivityPresenter(modelProvider.get(), rootViewProvider.get());
    SubOrderActivityPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SubOrderActivityPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    SubOrderActivityPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static SubOrderActivityPresenter_Factory create(
      Provider<SubOrderActivityContract.Model> modelProvider,
      Provider<SubOrderActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SubOrderActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Only the constructor runs here, so the three injected fields stay unset and the caller has to
   * fill them, for example with the members injector.
   */
  public static SubOrderActivityPresenter newSubOrderActivityPresenter(
      SubOrderActivityContract.Model model, SubOrderActivityContract.View rootView) {
    return new SubOrderActivityPresenter(model, rootView);
  }
}
