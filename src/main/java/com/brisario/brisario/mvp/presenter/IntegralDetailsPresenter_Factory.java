/*
 * A Dagger Factory that builds an IntegralDetailsPresenter from five providers. get() first calls
 * the constructor with the model and view. It then sets the three injected fields through the
 * static helpers of IntegralDetailsPresenter_MembersInjector, so the caller receives a presenter
 * whose fields are already filled. create and newIntegralDetailsPresenter are static entry points:
 * one builds the factory, the other builds a presenter without its fields.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.IntegralDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntegralDetailsPresenter_Factory implements Factory<IntegralDetailsPresenter> {
  /**
   * Each provider is asked for a value on every get() call, so the provider's own scoping decides
   * whether values are shared between presenters.
   */
  private final Provider<IntegralDetailsContract.Model> modelProvider;

  private final Provider<IntegralDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IntegralDetailsPresenter_Factory(Provider<IntegralDetailsContract.Model> modelProvider,
      Provider<IntegralDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public IntegralDetailsPresenter get() {
    // Every get() builds a new presenter; this class keeps no instance between calls.
    IntegralDetailsPresenter instance = newIntegralDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection has to follow construction because the fields can only be set on an existing
    // instance. The order, error handler then Application then AppManager, matches injectMembers.
    IntegralDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IntegralDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IntegralDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static IntegralDetailsPresenter_Factory create(
      Provider<IntegralDetailsContract.Model> modelProvider,
      Provider<IntegralDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IntegralDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static IntegralDetailsPresenter newIntegralDetailsPresenter(
      IntegralDetailsContract.Model model, IntegralDetailsContract.View rootView) {
    return new IntegralDetailsPresenter(model, rootView);
  }
}
