/*
 * Builds AnalysisActivityPresenter instances for Dagger. Each get() constructs a presenter from a
 * model and a view, then fills its error handler, application and app manager fields through the
 * static setters of AnalysisActivityPresenter_MembersInjector. The five providers are stored at
 * construction and are only queried inside get(), once each per call, so every call yields a new
 * presenter.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.AnalysisActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnalysisActivityPresenter_Factory implements Factory<AnalysisActivityPresenter> {
  private final Provider<AnalysisActivityContract.Model> modelProvider;

  private final Provider<AnalysisActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AnalysisActivityPresenter_Factory(
      Provider<AnalysisActivityContract.Model> modelProvider,
      Provider<AnalysisActivityContract.View> rootViewProvider,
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
   * The constructor has to run first so the instance exists before its fields are set. The setters
   * run in the same order as injectMembers (error handler, application, app manager), so a
   * presenter built here ends up in the same state as one injected through the members injector.
   */
  @Override
  public AnalysisActivityPresenter get() {
    AnalysisActivityPresenter instance =
        new AnalysisActivityPresenter(modelProvider.get(), rootViewProvider.get());
    AnalysisActivityPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AnalysisActivityPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    AnalysisActivityPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * This static entry point only wraps the constructor. It stores the providers without calling
   * them, so no dependency is resolved until get() runs.
   */
  public static AnalysisActivityPresenter_Factory create(
      Provider<AnalysisActivityContract.Model> modelProvider,
      Provider<AnalysisActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AnalysisActivityPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, without using any provider. None of
   * the three field-injected dependencies are set here; that is left to the members injector.
   */
  public static AnalysisActivityPresenter newAnalysisActivityPresenter(
      AnalysisActivityContract.Model model, AnalysisActivityContract.View rootView) {
    return new AnalysisActivityPresenter(model, rootView);
  }
}
