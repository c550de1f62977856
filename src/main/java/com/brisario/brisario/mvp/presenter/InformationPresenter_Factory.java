/*
 * Produces InformationPresenter instances in two steps. get constructs the presenter with the
 * model and view from their providers, then sets the error handler, Application and AppManager
 * fields through InformationPresenter_MembersInjector's static setters. Each get reads all five
 * providers and returns a new object. create only stores providers, and newInformationPresenter
 * builds a presenter from given values without filling the injected fields.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.InformationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationPresenter_Factory implements Factory<InformationPresenter> {
  private final Provider<InformationContract.Model> modelProvider;

  private final Provider<InformationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InformationPresenter_Factory(Provider<InformationContract.Model> modelProvider,
      Provider<InformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public InformationPresenter get() {
    // The constructor cannot rely on the three fields yet, because they are assigned only in the
    // following lines.
    InformationPresenter instance = new InformationPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the same order as in the members injector: handler, Application,
    // AppManager.
    InformationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InformationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InformationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InformationPresenter_Factory create(
      Provider<InformationContract.Model> modelProvider,
      Provider<InformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InformationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The result keeps mErrorHandler, mApplication and mAppManager null until something injects
   * them. Because getInformation reads the handler, injection has to happen before any data is
   * requested.
   */
  public static InformationPresenter newInformationPresenter(InformationContract.Model model,
      InformationContract.View rootView) {
    return new InformationPresenter(model, rootView);
  }
}
