/*
 * Supplies SecurityPresenter instances for Dagger. The five providers are kept from construction,
 * and every get() reads each one once, in constructor order, and passes the values to the
 * constructor. That constructor takes all dependencies at once, so no field injection follows.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.SecurityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SecurityPresenter_Factory implements Factory<SecurityPresenter> {
  private final Provider<SecurityContract.Model> modelProvider;

  private final Provider<SecurityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public SecurityPresenter_Factory(Provider<SecurityContract.Model> modelProvider,
      Provider<SecurityContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SecurityPresenter get() {
    // A new presenter on each call; any reuse comes from scoping applied around this factory.
    return new SecurityPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
  }

  public static SecurityPresenter_Factory create(
      Provider<SecurityContract.Model> modelProvider,
      Provider<SecurityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Reads no provider; it only wraps the five for later get() calls.
    return new SecurityPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
