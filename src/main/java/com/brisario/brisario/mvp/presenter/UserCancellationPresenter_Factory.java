/*
 * Creates UserCancellationPresenter instances. get pulls the model and view, constructs the
 * presenter through newUserCancellationPresenter, and then assigns the error handler, application
 * and app manager fields with the static setters of UserCancellationPresenter_MembersInjector.
 * Because assignment follows construction, the constructor never sees those fields set. Each get
 * call queries all five providers again and returns a fresh presenter, since nothing is cached.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.UserCancellationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserCancellationPresenter_Factory implements Factory<UserCancellationPresenter> {
  private final Provider<UserCancellationContract.Model> modelProvider;

  private final Provider<UserCancellationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserCancellationPresenter_Factory(Provider<UserCancellationContract.Model> modelProvider,
      Provider<UserCancellationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public UserCancellationPresenter get() {
    // The model goes first, then the view, matching the UserCancellationPresenter(model, rootView)
    // signature.
    UserCancellationPresenter instance = newUserCancellationPresenter(modelProvider.get(), rootViewProvider.get());
    // The three setters only assign fields, so their order changes nothing beyond which provider
    // is asked first.
    UserCancellationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UserCancellationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserCancellationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; the five providers are kept exactly as passed in.
   */
  public static UserCancellationPresenter_Factory create(
      Provider<UserCancellationContract.Model> modelProvider,
      Provider<UserCancellationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserCancellationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, leaving all three injected fields null until
   * someone sets them.
   */
  public static UserCancellationPresenter newUserCancellationPresenter(
      UserCancellationContract.Model model, UserCancellationContract.View rootView) {
    return new UserCancellationPresenter(model, rootView);
  }
}
