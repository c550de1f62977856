/*
 * Supplies the three field dependencies of a MyTopicAnswerListPresenter that its constructor does
 * not accept. injectMembers() takes one value from each stored provider and hands it to the
 * matching static setter. MyTopicAnswerListPresenter_Factory calls the same setters directly, so
 * the error handler, application and app manager are assigned in that order on both paths.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTopicAnswerListPresenter_MembersInjector
    implements MembersInjector<MyTopicAnswerListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyTopicAnswerListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MyTopicAnswerListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyTopicAnswerListPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Acts on an instance that has already been built. Calling it again fetches from the providers
   * afresh and overwrites the earlier values.
   */
  @Override
  public void injectMembers(MyTopicAnswerListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The setters write straight into the fields without any check, so a null value from a provider
   * is stored unchanged.
   */
  public static void injectMErrorHandler(
      MyTopicAnswerListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      MyTopicAnswerListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MyTopicAnswerListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
