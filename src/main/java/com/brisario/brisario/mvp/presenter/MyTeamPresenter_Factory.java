/*
 * Creates MyTeamPresenter objects for Dagger. On each get() it constructs the presenter from the
 * model and view providers, then sets the error handler, application and app manager fields
 * through MyTeamPresenter_MembersInjector's static setters before returning it. create() is the
 * static way to build the factory from its five providers. newMyTeamPresenter() constructs a
 * presenter without setting the three fields.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.MyTeamContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTeamPresenter_Factory implements Factory<MyTeamPresenter> {
  /**
   * Every field holds a provider, not a value, so each get() call asks again and may receive new
   * or shared objects depending on scoping.
   */
  private final Provider<MyTeamContract.Model> modelProvider;

  private final Provider<MyTeamContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyTeamPresenter_Factory(
      Provider<MyTeamContract.Model> modelProvider,
      Provider<MyTeamContract.View> rootViewProvider,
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
  public MyTeamPresenter get() {
    // The constructor has to run before the field setters, which need an instance to write into;
    // the object is returned only after all three are set.
    MyTeamPresenter instance = new MyTeamPresenter(modelProvider.get(), rootViewProvider.get());
    MyTeamPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyTeamPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyTeamPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyTeamPresenter_Factory create(
      Provider<MyTeamContract.Model> modelProvider,
      Provider<MyTeamContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyTeamPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection entirely: mErrorHandler, mApplication and mAppManager are not assigned
   * here.
   */
  public static MyTeamPresenter newMyTeamPresenter(
      MyTeamContract.Model model, MyTeamContract.View rootView) {
    return new MyTeamPresenter(model, rootView);
  }
}
