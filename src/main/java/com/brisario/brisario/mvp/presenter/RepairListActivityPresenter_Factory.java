/*
 * Builds RepairListActivityPresenter instances for the dependency graph. get() calls the
 * constructor with the model and view from their providers, then sets the three injected fields
 * through the members injector's static methods. Every get() call creates a new presenter and
 * reads each provider again.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.RepairListActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RepairListActivityPresenter_Factory implements Factory<RepairListActivityPresenter> {
  /**
   * The providers are stored, not resolved, so nothing is looked up until get() runs.
   */
  private final Provider<RepairListActivityContract.Model> modelProvider;

  private final Provider<RepairListActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RepairListActivityPresenter_Factory(
      Provider<RepairListActivityContract.Model> modelProvider,
      Provider<RepairListActivityContract.View> rootViewProvider,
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
  public RepairListActivityPresenter get() {
    RepairListActivityPresenter instance =
        new RepairListActivityPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection has to follow construction because the fields belong to the instance just
    // built. Without it, mErrorHandler would stay null for the request chains.
    RepairListActivityPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    RepairListActivityPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    RepairListActivityPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static RepairListActivityPresenter_Factory create(
      Provider<RepairListActivityContract.Model> modelProvider,
      Provider<RepairListActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RepairListActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Creates a presenter from the constructor arguments alone. The three fields stay null until
   * something else injects them, for example the members injector.
   */
  public static RepairListActivityPresenter newRepairListActivityPresenter(
      RepairListActivityContract.Model model, RepairListActivityContract.View rootView) {
    return new RepairListActivityPresenter(model, rootView);
  }
}
