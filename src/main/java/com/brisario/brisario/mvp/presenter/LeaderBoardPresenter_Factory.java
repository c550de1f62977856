/*
 * Produces LeaderBoardPresenter instances in two steps: construct from the model and view
 * providers, then set the three injected fields through the static setters of
 * LeaderBoardPresenter_MembersInjector. create bundles the five providers into a factory.
 * newLeaderBoardPresenter constructs without the second step.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.LeaderBoardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps the constructor's providers separate from the field providers, matching the presenter's
 * split between constructor injection and field injection.
 */
public final class LeaderBoardPresenter_Factory implements Factory<LeaderBoardPresenter> {
  private final Provider<LeaderBoardContract.Model> modelProvider;

  private final Provider<LeaderBoardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LeaderBoardPresenter_Factory(
      Provider<LeaderBoardContract.Model> modelProvider,
      Provider<LeaderBoardContract.View> rootViewProvider,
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
  public LeaderBoardPresenter get() {
    // Between this line and the return, the handler, application and app manager are still null;
    // nothing reads them before the setters below run.
    LeaderBoardPresenter instance =
        new LeaderBoardPresenter(modelProvider.get(), rootViewProvider.get());
    LeaderBoardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LeaderBoardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LeaderBoardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LeaderBoardPresenter_Factory create(
      Provider<LeaderBoardContract.Model> modelProvider,
      Provider<LeaderBoardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LeaderBoardPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves all three injected fields null. They must be set, for example through
   * LeaderBoardPresenter_MembersInjector, before getLeaderBoard runs.
   */
  public static LeaderBoardPresenter newLeaderBoardPresenter(LeaderBoardContract.Model model,
      LeaderBoardContract.View rootView) {
    return new LeaderBoardPresenter(model, rootView);
  }
}
