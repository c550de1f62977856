/*
 * Creates CreateComplainPresenter instances by constructor injection alone. get() reads all five
 * providers and passes the values straight to the constructor, so no separate field-injection step
 * follows. Each get() call builds a new presenter from fresh provider results. create() wraps the
 * providers, and unlike the other presenter factories this one offers no static constructor
 * shortcut.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.CreateComplainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateComplainPresenter_Factory implements Factory<CreateComplainPresenter> {
  private final Provider<CreateComplainContract.Model> modelProvider;

  private final Provider<CreateComplainContract.View> rootViewProvider;

  /**
   * Supplies the RxErrorHandler, passed to the constructor as its third argument after the model
   * and view.
   */
  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public CreateComplainPresenter_Factory(Provider<CreateComplainContract.Model> modelProvider,
      Provider<CreateComplainContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CreateComplainPresenter get() {
    // Argument order must match the constructor: model, view, handler, application, app manager.
    // Swapping the application and app manager providers would not compile because their types
    // differ.
    return new CreateComplainPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
  }

  public static CreateComplainPresenter_Factory create(
      Provider<CreateComplainContract.Model> modelProvider,
      Provider<CreateComplainContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new CreateComplainPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
