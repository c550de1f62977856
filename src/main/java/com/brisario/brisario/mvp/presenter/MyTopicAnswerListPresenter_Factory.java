/*
 * Produces MyTopicAnswerListPresenter objects for Dagger's graph. get() builds the presenter from
 * the model and view providers. It then sets the error handler, application and app manager fields
 * with MyTopicAnswerListPresenter_MembersInjector's static setters, so callers receive a fully
 * populated object. create() assembles the factory from five providers.
 * newMyTopicAnswerListPresenter() only calls the constructor and leaves those three fields unset.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.MyTopicAnswerListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTopicAnswerListPresenter_Factory implements Factory<MyTopicAnswerListPresenter> {
  /**
   * Providers rather than values are kept, so each get() obtains its dependencies at that moment,
   * fresh or shared according to each provider's scope.
   */
  private final Provider<MyTopicAnswerListContract.Model> modelProvider;

  private final Provider<MyTopicAnswerListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyTopicAnswerListPresenter_Factory(
      Provider<MyTopicAnswerListContract.Model> modelProvider,
      Provider<MyTopicAnswerListContract.View> rootViewProvider,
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
  public MyTopicAnswerListPresenter get() {
    // Construction comes first because the static setters below write into an existing object; all
    // three assignments happen before the return.
    MyTopicAnswerListPresenter instance =
        new MyTopicAnswerListPresenter(modelProvider.get(), rootViewProvider.get());
    MyTopicAnswerListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    MyTopicAnswerListPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    MyTopicAnswerListPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyTopicAnswerListPresenter_Factory create(
      Provider<MyTopicAnswerListContract.Model> modelProvider,
      Provider<MyTopicAnswerListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyTopicAnswerListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Only the constructor runs, so a presenter obtained here has none of the three field
   * dependencies that get() provides.
   */
  public static MyTopicAnswerListPresenter newMyTopicAnswerListPresenter(
      MyTopicAnswerListContract.Model model, MyTopicAnswerListContract.View rootView) {
    return new MyTopicAnswerListPresenter(model, rootView);
  }
}
