/*
 * Builds fully wired MyServiceOrderPresenter objects for Dagger's object graph. Each get() takes a
 * model and a view from their providers and passes them to the constructor. It then fills the
 * error handler, application and app manager fields through the static setters of
 * MyServiceOrderPresenter_MembersInjector, so the object is complete before anyone receives it.
 * create() wraps five providers in a factory. newMyServiceOrderPresenter() builds a presenter from
 * ready values and does not set those three fields.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.MyServiceOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyServiceOrderPresenter_Factory implements Factory<MyServiceOrderPresenter> {
  /**
   * Providers are stored rather than their values, so each get() asks them again; whether that
   * yields a fresh or a shared object depends on each provider's own scoping.
   */
  private final Provider<MyServiceOrderContract.Model> modelProvider;

  private final Provider<MyServiceOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyServiceOrderPresenter_Factory(
      Provider<MyServiceOrderContract.Model> modelProvider,
      Provider<MyServiceOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MyServiceOrderPresenter get() {
    // Constructor injection has to come first, because the three field setters below need an
    // existing instance; all three run before the return.
    MyServiceOrderPresenter instance =
        new MyServiceOrderPresenter(modelProvider.get(), rootViewProvider.get());
    MyServiceOrderPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    MyServiceOrderPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    MyServiceOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyServiceOrderPresenter_Factory create(
      Provider<MyServiceOrderContract.Model> modelProvider,
      Provider<MyServiceOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyServiceOrderPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs here, so the three fields that get() fills are left for the caller
   * to assign.
   */
  public static MyServiceOrderPresenter newMyServiceOrderPresenter(
      MyServiceOrderContract.Model model, MyServiceOrderContract.View rootView) {
    return new MyServiceOrderPresenter(model, rootView);
  }
}
