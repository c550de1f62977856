/*
 * Produces SearchBrandPresenter instances. get() builds one from the model and view providers,
 * then assigns its error handler, application and app manager through the members injector's
 * static methods. Each get() call returns a new presenter.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.SearchBrandContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchBrandPresenter_Factory implements Factory<SearchBrandPresenter> {
  /**
   * Each provider is read only inside get(), once per presenter created.
   */
  private final Provider<SearchBrandContract.Model> modelProvider;

  private final Provider<SearchBrandContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchBrandPresenter_Factory(
      Provider<SearchBrandContract.Model> modelProvider,
      Provider<SearchBrandContract.View> rootViewProvider,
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
  public SearchBrandPresenter get() {
    SearchBrandPresenter instance =
        new SearchBrandPresenter(modelProvider.get(), rootViewProvider.get());
    // Without these assignments, the presenter's request methods would build subscribers around a
    // null error handler.
    SearchBrandPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchBrandPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchBrandPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor so callers can get a factory without using new.
   */
  public static SearchBrandPresenter_Factory create(
      Provider<SearchBrandContract.Model> modelProvider,
      Provider<SearchBrandContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchBrandPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so the returned presenter has null mErrorHandler, mApplication and
   * mAppManager until something injects them.
   */
  public static SearchBrandPresenter newSearchBrandPresenter(
      SearchBrandContract.Model model, SearchBrandContract.View rootView) {
    return new SearchBrandPresenter(model, rootView);
  }
}
