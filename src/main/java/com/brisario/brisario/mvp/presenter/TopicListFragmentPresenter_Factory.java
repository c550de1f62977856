/*
 * Builds TopicListFragmentPresenter instances from five providers. get takes the model and view
 * from their providers and passes them to the constructor through newTopicListFragmentPresenter.
 * It then fills the error handler, application and app manager fields using the static setters of
 * TopicListFragmentPresenter_MembersInjector. Those fields are set only after construction, so the
 * presenter's constructor cannot rely on them. Each get call asks every provider again and returns
 * a new presenter, because this class keeps no instance of its own.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.TopicListFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicListFragmentPresenter_Factory implements Factory<TopicListFragmentPresenter> {
  private final Provider<TopicListFragmentContract.Model> modelProvider;

  private final Provider<TopicListFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TopicListFragmentPresenter_Factory(
      Provider<TopicListFragmentContract.Model> modelProvider,
      Provider<TopicListFragmentContract.View> rootViewProvider,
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
  public TopicListFragmentPresenter get() {
    // Constructor arguments are resolved first, model before view, matching the
    // TopicListFragmentPresenter(model, rootView) parameter order.
    TopicListFragmentPresenter instance = newTopicListFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter only assigns a field, so this fixed order affects nothing except which provider
    // is queried first.
    TopicListFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TopicListFragmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TopicListFragmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Returns a factory holding the same five providers, stored as given with no null checks.
   */
  public static TopicListFragmentPresenter_Factory create(
      Provider<TopicListFragmentContract.Model> modelProvider,
      Provider<TopicListFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TopicListFragmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the three injected fields stay null until a caller sets them.
   */
  public static TopicListFragmentPresenter newTopicListFragmentPresenter(
      TopicListFragmentContract.Model model, TopicListFragmentContract.View rootView) {
    return new TopicListFragmentPresenter(model, rootView);
  }
}
