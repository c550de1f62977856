/*
 * Builds TopicTagPresenter instances. get takes the model and view from their providers, calls the
 * constructor through newTopicTagPresenter, and then sets the error handler, application and app
 * manager fields with the static setters of TopicTagPresenter_MembersInjector. A presenter's
 * injected fields are therefore still null while its constructor runs. Every get call queries all
 * five providers and returns a new presenter; nothing is cached here.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.TopicTagContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicTagPresenter_Factory implements Factory<TopicTagPresenter> {
  private final Provider<TopicTagContract.Model> modelProvider;

  private final Provider<TopicTagContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TopicTagPresenter_Factory(Provider<TopicTagContract.Model> modelProvider,
      Provider<TopicTagContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public TopicTagPresenter get() {
    // The model comes before the view, matching the constructor's parameter order.
    TopicTagPresenter instance = newTopicTagPresenter(modelProvider.get(), rootViewProvider.get());
    TopicTagPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TopicTagPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TopicTagPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor; the providers are stored as given with no null checks.
   */
  public static TopicTagPresenter_Factory create(
      Provider<TopicTagContract.Model> modelProvider,
      Provider<TopicTagContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TopicTagPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so a presenter built here has a null error handler, application and app
   * manager until a caller sets them.
   */
  public static TopicTagPresenter newTopicTagPresenter(TopicTagContract.Model model,
      TopicTagContract.View rootView) {
    return new TopicTagPresenter(model, rootView);
  }
}
