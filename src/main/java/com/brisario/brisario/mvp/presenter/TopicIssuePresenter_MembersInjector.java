/*
 * Sets TopicIssuePresenter's three field-injected dependencies from Dagger providers.
 * injectMembers takes one value from each provider and passes it to a static setter.
 * TopicIssuePresenter_Factory calls the same setters right after construction, so both paths set
 * the fields the same way.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicIssuePresenter_MembersInjector implements MembersInjector<TopicIssuePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TopicIssuePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TopicIssuePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TopicIssuePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TopicIssuePresenter instance) {
    // Values are taken from the providers at injection time, on every call, in the order error
    // handler, application, app manager.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      TopicIssuePresenter instance, RxErrorHandler mErrorHandler) {
    // The direct field write requires the presenter's field to stay non-private and in this
    // package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TopicIssuePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(TopicIssuePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
