/*
 * Supplies PromotePresenter to the Dagger graph. get() builds the presenter from the model and
 * view providers, then sets the error handler, application and app manager through the static
 * setters of PromotePresenter_MembersInjector. Each call reads every provider again and returns a
 * new presenter.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.PromoteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PromotePresenter_Factory implements Factory<PromotePresenter> {
  private final Provider<PromoteContract.Model> modelProvider;

  private final Provider<PromoteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PromotePresenter_Factory(
      Provider<PromoteContract.Model> modelProvider,
      Provider<PromoteContract.View> rootViewProvider,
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
  public PromotePresenter get() {
    // The constructor runs before field injection, because the setters need the built object. The
    // three fields are filled in the same order injectMembers uses.
    PromotePresenter instance =
        new PromotePresenter(modelProvider.get(), rootViewProvider.get());
    PromotePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PromotePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PromotePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PromotePresenter_Factory create(
      Provider<PromoteContract.Model> modelProvider,
      Provider<PromoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PromotePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor-only path. The three injected fields stay null until a MembersInjector is applied.
   */
  public static PromotePresenter newPromotePresenter(
      PromoteContract.Model model, PromoteContract.View rootView) {
    return new PromotePresenter(model, rootView);
  }
}
