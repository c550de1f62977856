/*
 * Builds ConsumptionDataPresenter objects for dependency injection. Each get() call takes a model
 * and a view from their providers and passes them to the constructor. It then sets the error
 * handler, application and app manager fields through the members injector's static setters. The
 * five providers are kept for the factory's lifetime and asked again on every get(), so whether
 * presenters or their dependencies are shared depends on the providers, not on this class.
 * newConsumptionDataPresenter builds a presenter from model and view only, so its three injected
 * fields stay unset until something else fills them.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.ConsumptionDataContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConsumptionDataPresenter_Factory implements Factory<ConsumptionDataPresenter> {
  /**
   * Supplies the model that becomes the presenter's first constructor argument. The view provider
   * below supplies the second.
   */
  private final Provider<ConsumptionDataContract.Model> modelProvider;

  private final Provider<ConsumptionDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ConsumptionDataPresenter_Factory(Provider<ConsumptionDataContract.Model> modelProvider,
      Provider<ConsumptionDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ConsumptionDataPresenter get() {
    // The constructor must run first because the field setters need an existing object. The three
    // field injections below complete the presenter before it is returned.
    ConsumptionDataPresenter instance = new ConsumptionDataPresenter(modelProvider.get(), rootViewProvider.get());
    ConsumptionDataPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConsumptionDataPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConsumptionDataPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ConsumptionDataPresenter_Factory create(
      Provider<ConsumptionDataContract.Model> modelProvider,
      Provider<ConsumptionDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new ConsumptionDataPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static ConsumptionDataPresenter newConsumptionDataPresenter(
      ConsumptionDataContract.Model model, ConsumptionDataContract.View rootView) {
    return new ConsumptionDataPresenter(model, rootView);
  }
}
