/*
 * Creates ReportWritePresenter instances. get() passes the model and view from their providers to
 * the two-argument constructor, then assigns the error handler, application and app manager
 * through ReportWritePresenter_MembersInjector. A new presenter is built on every get() call.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.ReportWriteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportWritePresenter_Factory implements Factory<ReportWritePresenter> {
  /**
   * Holding providers puts off each lookup until get(), so one factory can serve many instances.
   */
  private final Provider<ReportWriteContract.Model> modelProvider;

  private final Provider<ReportWriteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReportWritePresenter_Factory(
      Provider<ReportWriteContract.Model> modelProvider,
      Provider<ReportWriteContract.View> rootViewProvider,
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
  public ReportWritePresenter get() {
    ReportWritePresenter instance =
        new ReportWritePresenter(modelProvider.get(), rootViewProvider.get());
    // These assignments run after the constructor returns, so the constructor itself cannot use
    // the three injected fields.
    ReportWritePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReportWritePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReportWritePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * create only forwards to the constructor and adds no caching.
   */
  public static ReportWritePresenter_Factory create(
      Provider<ReportWriteContract.Model> modelProvider,
      Provider<ReportWriteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReportWritePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from the constructor arguments alone. Unlike get(), it leaves the three
   * injected fields unassigned.
   */
  public static ReportWritePresenter newReportWritePresenter(
      ReportWriteContract.Model model, ReportWriteContract.View rootView) {
    return new ReportWritePresenter(model, rootView);
  }
}
