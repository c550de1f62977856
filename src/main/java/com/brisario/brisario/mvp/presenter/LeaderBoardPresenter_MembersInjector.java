/*
 * Injects the error handler, application and app manager into an existing LeaderBoardPresenter. An
 * instance holds one provider per field. injectMembers fetches a value from each and stores it
 * through the matching static setter, which LeaderBoardPresenter_Factory also calls directly after
 * construction.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LeaderBoardPresenter_MembersInjector implements MembersInjector<LeaderBoardPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LeaderBoardPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LeaderBoardPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LeaderBoardPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(LeaderBoardPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(LeaderBoardPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A direct field write; the presenter's fields are package-visible, which is what lets this
    // class in the same package assign them.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LeaderBoardPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(LeaderBoardPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
