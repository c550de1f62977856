/*
 * Creates LawyerReporterDetailsPresenter instances from five providers, passing every dependency
 * to the constructor in one call. No members-injection step follows, because the presenter
 * receives its handler, application and app manager as constructor arguments.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.LawyerReporterDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores providers only; values are fetched in get, so building the factory does not build any
 * dependency.
 */
public final class LawyerReporterDetailsPresenter_Factory implements Factory<LawyerReporterDetailsPresenter> {
  private final Provider<LawyerReporterDetailsContract.Model> modelProvider;

  private final Provider<LawyerReporterDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public LawyerReporterDetailsPresenter_Factory(
      Provider<LawyerReporterDetailsContract.Model> modelProvider,
      Provider<LawyerReporterDetailsContract.View> rootViewProvider,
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
  public LawyerReporterDetailsPresenter get() {
    // Calls all five providers in argument order on every get and yields a new presenter each
    // time. The providers decide whether the model, view and other values are shared between
    // calls.
    return new LawyerReporterDetailsPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
  }

  public static LawyerReporterDetailsPresenter_Factory create(
      Provider<LawyerReporterDetailsContract.Model> modelProvider,
      Provider<LawyerReporterDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // A plain wrapper around the constructor, with the same argument order.
    return new LawyerReporterDetailsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
