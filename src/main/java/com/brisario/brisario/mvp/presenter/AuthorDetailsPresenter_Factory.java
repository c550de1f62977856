/*
 * Creates AuthorDetailsPresenter instances. get() builds each one from the model and view
 * providers and then writes the error handler, application and app manager into its fields through
 * the members injector's static setters. Each get() fetches from all five providers again and
 * returns a new presenter. create and newAuthorDetailsPresenter are static shortcuts: one builds
 * the factory, the other a presenter without injected fields.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.AuthorDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorDetailsPresenter_Factory implements Factory<AuthorDetailsPresenter> {
  /**
   * Only providers are kept here; each value is resolved on every get() call.
   */
  private final Provider<AuthorDetailsContract.Model> modelProvider;

  private final Provider<AuthorDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AuthorDetailsPresenter_Factory(Provider<AuthorDetailsContract.Model> modelProvider,
      Provider<AuthorDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AuthorDetailsPresenter get() {
    // The instance must exist before its fields can be assigned, which is why construction comes
    // before the three injections.
    AuthorDetailsPresenter instance = new AuthorDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    AuthorDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AuthorDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AuthorDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AuthorDetailsPresenter_Factory create(
      Provider<AuthorDetailsContract.Model> modelProvider,
      Provider<AuthorDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AuthorDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * This path skips field injection, so the returned presenter's error handler, application and
   * app manager stay null until something injects them.
   */
  public static AuthorDetailsPresenter newAuthorDetailsPresenter(
      AuthorDetailsContract.Model model, AuthorDetailsContract.View rootView) {
    return new AuthorDetailsPresenter(model, rootView);
  }
}
