/*
 * Builds AttributeSelectionPresenter instances for Dagger. get() passes the model and view
 * providers' values to the constructor, then fetches the error handler, application and app
 * manager and writes them into the new instance through the members injector's static setters.
 * Each get() asks all five providers again and returns a new presenter. create is a static
 * shorthand for the constructor.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.AttributeSelectionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttributeSelectionPresenter_Factory implements Factory<AttributeSelectionPresenter> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get() runs.
   */
  private final Provider<AttributeSelectionContract.Model> modelProvider;

  private final Provider<AttributeSelectionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AttributeSelectionPresenter_Factory(
      Provider<AttributeSelectionContract.Model> modelProvider,
      Provider<AttributeSelectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AttributeSelectionPresenter get() {
    // Construction has to come first because the field setters need an instance. The three
    // injections that follow assign independent fields, so their relative order has no effect.
    AttributeSelectionPresenter instance = new AttributeSelectionPresenter(modelProvider.get(), rootViewProvider.get());
    AttributeSelectionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AttributeSelectionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AttributeSelectionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AttributeSelectionPresenter_Factory create(
      Provider<AttributeSelectionContract.Model> modelProvider,
      Provider<AttributeSelectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AttributeSelectionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from the model and view only. Nothing injects its fields here, so its error
   * handler, application and app manager stay null.
   */
  public static AttributeSelectionPresenter newAttributeSelectionPresenter(
      AttributeSelectionContract.Model model, AttributeSelectionContract.View rootView) {
    return new AttributeSelectionPresenter(model, rootView);
  }
}
