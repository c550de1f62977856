/*
 * Builds JoinCommitteePresenter instances: get constructs one from a model and a view, then sets
 * its three injected fields through the static setters of JoinCommitteePresenter_MembersInjector.
 * create wraps five providers in a factory. newJoinCommitteePresenter builds a presenter with none
 * of the injected fields set.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.JoinCommitteeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JoinCommitteePresenter_Factory implements Factory<JoinCommitteePresenter> {
  private final Provider<JoinCommitteeContract.Model> modelProvider;

  private final Provider<JoinCommitteeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public JoinCommitteePresenter_Factory(
      Provider<JoinCommitteeContract.Model> modelProvider,
      Provider<JoinCommitteeContract.View> rootViewProvider,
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
   * Each call draws fresh values from all five providers and returns a new presenter; whether
   * those values are shared depends on the providers.
   */
  @Override
  public JoinCommitteePresenter get() {
    // Construction comes first and fields second, because the setters need an existing instance.
    // The handler, application and app manager are null only until the three lines below run.
    JoinCommitteePresenter instance =
        new JoinCommitteePresenter(modelProvider.get(), rootViewProvider.get());
    JoinCommitteePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    JoinCommitteePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    JoinCommitteePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static JoinCommitteePresenter_Factory create(
      Provider<JoinCommitteeContract.Model> modelProvider,
      Provider<JoinCommitteeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new JoinCommitteePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler, mApplication and mAppManager stay null; a caller must
   * set them before joinResponse or getPermissions runs.
   */
  public static JoinCommitteePresenter newJoinCommitteePresenter(
      JoinCommitteeContract.Model model, JoinCommitteeContract.View rootView) {
    return new JoinCommitteePresenter(model, rootView);
  }
}
