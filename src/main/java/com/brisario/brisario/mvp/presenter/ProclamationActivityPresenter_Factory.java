/*
 * Builds a ProclamationActivityPresenter for Dagger from five providers. get() passes the Model
 * and View to the constructor. It then fills the three remaining fields through the static helpers
 * of ProclamationActivityPresenter_MembersInjector, so the returned presenter is complete. Each
 * get() call resolves every provider again and creates a new presenter.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.ProclamationActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProclamationActivityPresenter_Factory implements Factory<ProclamationActivityPresenter> {
  /**
   * Each of the five providers is held unresolved until get() runs.
   */
  private final Provider<ProclamationActivityContract.Model> modelProvider;

  private final Provider<ProclamationActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProclamationActivityPresenter_Factory(
      Provider<ProclamationActivityContract.Model> modelProvider,
      Provider<ProclamationActivityContract.View> rootViewProvider,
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
  public ProclamationActivityPresenter get() {
    // The constructor must run before the field writes. The three inject calls after it set
    // different fields, so their order among themselves does not affect the result.
    ProclamationActivityPresenter instance = new ProclamationActivityPresenter(modelProvider.get(), rootViewProvider.get());
    ProclamationActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProclamationActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProclamationActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static ProclamationActivityPresenter_Factory create(
      Provider<ProclamationActivityContract.Model> modelProvider,
      Provider<ProclamationActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProclamationActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready values with no field injection, so mErrorHandler, mApplication
   * and mAppManager stay null unless set some other way.
   */
  public static ProclamationActivityPresenter newProclamationActivityPresenter(
      ProclamationActivityContract.Model model, ProclamationActivityContract.View rootView) {
    return new ProclamationActivityPresenter(model, rootView);
  }
}
