/*
 * Builds ApplyClosePresenter instances for Dagger. get() constructs the presenter from its model
 * and view, then sets the error handler, application and app manager through the static setters of
 * ApplyClosePresenter_MembersInjector. The five providers are only stored at construction and are
 * each queried once per get(), so each call produces a new presenter.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.ApplyCloseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyClosePresenter_Factory implements Factory<ApplyClosePresenter> {
  private final Provider<ApplyCloseContract.Model> modelProvider;

  private final Provider<ApplyCloseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ApplyClosePresenter_Factory(
      Provider<ApplyCloseContract.Model> modelProvider,
      Provider<ApplyCloseContract.View> rootViewProvider,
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
   * Constructor injection comes before field injection because the setters need an existing
   * instance. The setter order matches injectMembers, so both paths fill the same three fields the
   * same way.
   */
  @Override
  public ApplyClosePresenter get() {
    ApplyClosePresenter instance =
        new ApplyClosePresenter(modelProvider.get(), rootViewProvider.get());
    ApplyClosePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ApplyClosePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ApplyClosePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * This static wrapper around the constructor stores the providers without calling any of them.
   * Nothing is resolved until get() runs.
   */
  public static ApplyClosePresenter_Factory create(
      Provider<ApplyCloseContract.Model> modelProvider,
      Provider<ApplyCloseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ApplyClosePresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from already-resolved arguments. Its three field-injected dependencies are
   * not set here and must come from the members injector before any request is sent.
   */
  public static ApplyClosePresenter newApplyClosePresenter(
      ApplyCloseContract.Model model, ApplyCloseContract.View rootView) {
    return new ApplyClosePresenter(model, rootView);
  }
}
