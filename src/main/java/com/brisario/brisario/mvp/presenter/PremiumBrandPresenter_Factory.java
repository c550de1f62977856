/*
 * Builds PremiumBrandPresenter objects for the Dagger graph. get() constructs the presenter from
 * the model and view providers. It then fills the error handler, application and app manager
 * fields using values from the other three providers, through
 * PremiumBrandPresenter_MembersInjector's static setters. Each get() creates a new presenter and
 * asks each of the five providers once.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.PremiumBrandContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumBrandPresenter_Factory implements Factory<PremiumBrandPresenter> {
  private final Provider<PremiumBrandContract.Model> modelProvider;

  private final Provider<PremiumBrandContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PremiumBrandPresenter_Factory(Provider<PremiumBrandContract.Model> modelProvider,
      Provider<PremiumBrandContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PremiumBrandPresenter get() {
    // The constructor runs with only the model and view. The injected fields stay null until the
    // three setter calls that follow, so the order of these calls must be kept.
    PremiumBrandPresenter instance = new PremiumBrandPresenter(modelProvider.get(), rootViewProvider.get());
    PremiumBrandPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PremiumBrandPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PremiumBrandPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PremiumBrandPresenter_Factory create(
      Provider<PremiumBrandContract.Model> modelProvider,
      Provider<PremiumBrandContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PremiumBrandPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Constructs without the three injected fields. Callers must set them themselves, or
  // getPremiumBrandList will pass a null handler to its subscriber.
  public static PremiumBrandPresenter newPremiumBrandPresenter(PremiumBrandContract.Model model,
      PremiumBrandContract.View rootView) {
    return new PremiumBrandPresenter(model, rootView);
  }
}
