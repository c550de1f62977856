/*
 * Builds WaringListActivityPresenter instances by constructor injection. It holds one provider for
 * each of the five constructor arguments. On every get() it draws a value from each provider and
 * passes them in the constructor's order: model, view, error handler, application, app manager.
 * Nothing is set on the presenter after construction, because this presenter takes all its
 * dependencies as constructor parameters.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.WaringListActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaringListActivityPresenter_Factory implements Factory<WaringListActivityPresenter> {
  /**
   * Providers are stored unresolved, so each get() can see new values rather than ones fixed when
   * the factory was made.
   */
  private final Provider<WaringListActivityContract.Model> modelProvider;

  private final Provider<WaringListActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public WaringListActivityPresenter_Factory(
      Provider<WaringListActivityContract.Model> modelProvider,
      Provider<WaringListActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WaringListActivityPresenter get() {
    return new WaringListActivityPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static WaringListActivityPresenter_Factory create(
      Provider<WaringListActivityContract.Model> modelProvider,
      Provider<WaringListActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new WaringListActivityPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
