/*
 * Builds TimelinePresenter instances for Dagger. get constructs the presenter from the model and
 * view providers, then fills its three injected fields through TimelinePresenter_MembersInjector's
 * static setters. Because construction comes first, those fields are null while the constructor
 * runs. create bundles the five providers into a factory. newTimelinePresenter builds a presenter
 * with no field injection at all.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.TimelineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TimelinePresenter_Factory implements Factory<TimelinePresenter> {
  private final Provider<TimelineContract.Model> modelProvider;

  private final Provider<TimelineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TimelinePresenter_Factory(
      Provider<TimelineContract.Model> modelProvider,
      Provider<TimelineContract.View> rootViewProvider,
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
  public TimelinePresenter get() {
    // Every get call asks each provider again and builds a new presenter. Reuse within an activity
    // comes only from whatever scoping wraps this factory.
    TimelinePresenter instance = new TimelinePresenter(modelProvider.get(), rootViewProvider.get());
    // Injection order matches the members injector: error handler, application, then app manager.
    TimelinePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TimelinePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TimelinePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TimelinePresenter_Factory create(
      Provider<TimelineContract.Model> modelProvider,
      Provider<TimelineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TimelinePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  public static TimelinePresenter newTimelinePresenter(
      TimelineContract.Model model, TimelineContract.View rootView) {
    // The result has null mErrorHandler, mApplication and mAppManager until a members injector or
    // the static setters fill them.
    return new TimelinePresenter(model, rootView);
  }
}
