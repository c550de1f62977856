/*
 * Creates CouponDetailActivityPresenter instances for injection. get() obtains the model and view
 * from their providers and constructs the presenter. It then fills the error handler, application
 * and app manager fields with the static setters of CouponDetailActivityPresenter_MembersInjector.
 * Providers are queried on every get() call, so each call yields a new presenter whose
 * dependencies are whatever the providers return at that moment. create() wraps the five
 * providers, while newCouponDetailActivityPresenter constructs a presenter from model and view
 * alone, leaving the three fields null.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.CouponDetailActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponDetailActivityPresenter_Factory implements Factory<CouponDetailActivityPresenter> {
  /**
   * Supplies the model passed to the presenter constructor. This is the model that getCouponDetail
   * later calls for its request.
   */
  private final Provider<CouponDetailActivityContract.Model> modelProvider;

  private final Provider<CouponDetailActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CouponDetailActivityPresenter_Factory(
      Provider<CouponDetailActivityContract.Model> modelProvider,
      Provider<CouponDetailActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CouponDetailActivityPresenter get() {
    // The presenter is built first because field injection needs an instance. Skipping the three
    // setters below would leave mErrorHandler null when getCouponDetail builds its
    // ErrorHandleSubscriber.
    CouponDetailActivityPresenter instance = new CouponDetailActivityPresenter(modelProvider.get(), rootViewProvider.get());
    CouponDetailActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CouponDetailActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CouponDetailActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CouponDetailActivityPresenter_Factory create(
      Provider<CouponDetailActivityContract.Model> modelProvider,
      Provider<CouponDetailActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new CouponDetailActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static CouponDetailActivityPresenter newCouponDetailActivityPresenter(
      CouponDetailActivityContract.Model model, CouponDetailActivityContract.View rootView) {
    return new CouponDetailActivityPresenter(model, rootView);
  }
}
