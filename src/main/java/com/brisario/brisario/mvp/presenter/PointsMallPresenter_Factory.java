/*
 * Builds PointsMallPresenter objects for the Dagger graph. get() first constructs the presenter
 * from the model and view providers. It then pulls the error handler, application and app manager
 * from their providers and writes them in through the static setters of
 * PointsMallPresenter_MembersInjector. No instance is kept, so every get() produces a new
 * presenter and queries all five providers once.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.PointsMallContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PointsMallPresenter_Factory implements Factory<PointsMallPresenter> {
  private final Provider<PointsMallContract.Model> modelProvider;

  private final Provider<PointsMallContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PointsMallPresenter_Factory(Provider<PointsMallContract.Model> modelProvider,
      Provider<PointsMallContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PointsMallPresenter get() {
    // Field injection has to follow construction: the fields do not exist until the object does.
    // They are therefore null during the constructor and are set only by the three lines below.
    PointsMallPresenter instance = new PointsMallPresenter(modelProvider.get(), rootViewProvider.get());
    PointsMallPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PointsMallPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PointsMallPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PointsMallPresenter_Factory create(
      Provider<PointsMallContract.Model> modelProvider,
      Provider<PointsMallContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PointsMallPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Skips field injection entirely. A presenter made this way has null handler, application and
  // app manager until something assigns them, and its request methods would pass that null handler
  // on.
  public static PointsMallPresenter newPointsMallPresenter(PointsMallContract.Model model,
      PointsMallContract.View rootView) {
    return new PointsMallPresenter(model, rootView);
  }
}
