/*
 * Produces VipServicePresenter instances on demand. Each get() asks the model and view providers
 * for values and passes them to the constructor. It then writes the error handler, application and
 * app manager fields through VipServicePresenter_MembersInjector's static setters. The five
 * providers are set once in the constructor and used by every get(), so whether presenters share a
 * model, a view or a handler depends on how those providers are scoped.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.VipServiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VipServicePresenter_Factory implements Factory<VipServicePresenter> {
  private final Provider<VipServiceContract.Model> modelProvider;

  private final Provider<VipServiceContract.View> rootViewProvider;

  // Unlike the two providers above, these three are not constructor arguments; their values are
  // assigned to fields after the presenter exists.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VipServicePresenter_Factory(Provider<VipServiceContract.Model> modelProvider,
      Provider<VipServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public VipServicePresenter get() {
    // The constructor finishes before any field is assigned, so code inside it sees mErrorHandler,
    // mApplication and mAppManager as null.
    VipServicePresenter instance = new VipServicePresenter(modelProvider.get(), rootViewProvider.get());
    VipServicePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VipServicePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VipServicePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static VipServicePresenter_Factory create(
      Provider<VipServiceContract.Model> modelProvider,
      Provider<VipServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VipServicePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Builds with the given model and view only and skips the field setters, so the three injected
  // fields stay null until something assigns them.
  public static VipServicePresenter newVipServicePresenter(VipServiceContract.Model model,
      VipServiceContract.View rootView) {
    return new VipServicePresenter(model, rootView);
  }
}
