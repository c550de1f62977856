/*
 * Builds MyRewardPresenter for Dagger in two steps. It constructs the presenter from the model and
 * view providers, then sets the error handler, application and app manager through
 * MyRewardPresenter_MembersInjector's static setters. The five providers are captured once when
 * the factory is created and read again on each get call, so every call returns a new presenter
 * with freshly resolved dependencies.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.MyRewardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyRewardPresenter_Factory
    implements Factory<MyRewardPresenter> {
  private final Provider<MyRewardContract.Model> modelProvider;

  private final Provider<MyRewardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyRewardPresenter_Factory(
      Provider<MyRewardContract.Model> modelProvider,
      Provider<MyRewardContract.View> rootViewProvider,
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
  public MyRewardPresenter get() {
    // The presenter must exist before the field setters can run; until the three injections below
    // finish, its error handler is null.
    MyRewardPresenter instance = new MyRewardPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the same field order as MyRewardPresenter_MembersInjector.injectMembers: handler,
    // application, app manager.
    MyRewardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyRewardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyRewardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyRewardPresenter_Factory create(
      Provider<MyRewardContract.Model> modelProvider,
      Provider<MyRewardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyRewardPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely; a presenter made here has a null handler, application and app
   * manager until a caller injects them.
   */
  public static MyRewardPresenter newMyRewardPresenter(
      MyRewardContract.Model model, MyRewardContract.View rootView) {
    return new MyRewardPresenter(model, rootView);
  }
}
