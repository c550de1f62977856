/*
 * Builds NewAddressPresenter instances for dependency injection. get() constructs the presenter
 * from a model and a view taken from two providers, then fills its three remaining fields through
 * the static setters of NewAddressPresenter_MembersInjector. The five providers are captured once
 * and queried again on every get(). Whether two presenters share a model, view or error handler
 * therefore depends on how those providers are scoped. newNewAddressPresenter offers
 * constructor-only creation that skips the field step.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.NewAddressContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewAddressPresenter_Factory implements Factory<NewAddressPresenter> {
  private final Provider<NewAddressContract.Model> modelProvider;

  private final Provider<NewAddressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NewAddressPresenter_Factory(Provider<NewAddressContract.Model> modelProvider,
      Provider<NewAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public NewAddressPresenter get() {
    // Constructor arguments come first, and the error handler, application and app manager are
    // assigned afterwards. The presenter constructor runs before this factory has set any of those
    // three fields.
    NewAddressPresenter instance = new NewAddressPresenter(modelProvider.get(), rootViewProvider.get());
    NewAddressPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewAddressPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewAddressPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static NewAddressPresenter_Factory create(
      Provider<NewAddressContract.Model> modelProvider,
      Provider<NewAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NewAddressPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter has only its model and view. Its three injected fields stay unset until
   * something else assigns them.
   */
  public static NewAddressPresenter newNewAddressPresenter(NewAddressContract.Model model,
      NewAddressContract.View rootView) {
    return new NewAddressPresenter(model, rootView);
  }
}
