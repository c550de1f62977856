/*
 * Builds TopicIssuePresenter instances for Dagger. get constructs the presenter from the model and
 * view providers, then sets its error handler, application and app manager through
 * TopicIssuePresenter_MembersInjector's static setters. Because construction comes first, the
 * injected fields are null inside the constructor. create stores the five providers.
 * newTopicIssuePresenter constructs a presenter with no field injection.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.TopicIssueContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicIssuePresenter_Factory implements Factory<TopicIssuePresenter> {
  private final Provider<TopicIssueContract.Model> modelProvider;

  private final Provider<TopicIssueContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TopicIssuePresenter_Factory(
      Provider<TopicIssueContract.Model> modelProvider,
      Provider<TopicIssueContract.View> rootViewProvider,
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
  public TopicIssuePresenter get() {
    // A new presenter on each get call, with every provider queried again. Sharing within an
    // activity depends on the scoping around this factory.
    TopicIssuePresenter instance =
        new TopicIssuePresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler is set before anything can call getPermission, which passes it to
    // PermissionUtil.
    TopicIssuePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TopicIssuePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TopicIssuePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TopicIssuePresenter_Factory create(
      Provider<TopicIssueContract.Model> modelProvider,
      Provider<TopicIssueContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TopicIssuePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  public static TopicIssuePresenter newTopicIssuePresenter(
      TopicIssueContract.Model model, TopicIssueContract.View rootView) {
    // The returned presenter's injected fields are null until set, so getPermission's denial
    // message would have no application to read from.
    return new TopicIssuePresenter(model, rootView);
  }
}
