/*
 * Produces CouponListActivityPresenter instances. get() constructs the presenter from the model
 * and view providers. It then assigns the error handler, application and app manager through
 * CouponListActivityPresenter_MembersInjector's static setters. Every get() call queries the
 * providers again and returns a new presenter, so any reuse of dependencies comes from the
 * providers themselves. newCouponListActivityPresenter builds a presenter from model and view
 * only, without the three injected fields.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.CouponListActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponListActivityPresenter_Factory implements Factory<CouponListActivityPresenter> {
  /**
   * Supplies the model whose getCouponList the presenter calls. The view provider below supplies
   * the view that receives the result.
   */
  private final Provider<CouponListActivityContract.Model> modelProvider;

  private final Provider<CouponListActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CouponListActivityPresenter_Factory(Provider<CouponListActivityContract.Model> modelProvider,
      Provider<CouponListActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CouponListActivityPresenter get() {
    // Construction has to precede field injection. Without the setter calls the presenter would
    // build its ErrorHandleSubscriber with a null mErrorHandler.
    CouponListActivityPresenter instance = new CouponListActivityPresenter(modelProvider.get(), rootViewProvider.get());
    CouponListActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CouponListActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CouponListActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CouponListActivityPresenter_Factory create(
      Provider<CouponListActivityContract.Model> modelProvider,
      Provider<CouponListActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new CouponListActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static CouponListActivityPresenter newCouponListActivityPresenter(
      CouponListActivityContract.Model model, CouponListActivityContract.View rootView) {
    return new CouponListActivityPresenter(model, rootView);
  }
}
