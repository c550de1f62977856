/*
 * Builds EnterpriseListPresenter for Dagger. get constructs it from the model and view providers,
 * then sets its error handler, application and app manager fields through the static methods of
 * EnterpriseListPresenter_MembersInjector. The constructor and create only store the providers,
 * and every get draws from all five again and returns a new presenter.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.EnterpriseListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnterpriseListPresenter_Factory implements Factory<EnterpriseListPresenter> {
  private final Provider<EnterpriseListContract.Model> modelProvider;

  private final Provider<EnterpriseListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EnterpriseListPresenter_Factory(
      Provider<EnterpriseListContract.Model> modelProvider,
      Provider<EnterpriseListContract.View> rootViewProvider,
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
  public EnterpriseListPresenter get() {
    // Between this construction and the injections below, the presenter's three fields are null.
    // Its request methods should therefore be used only on the instance that get returns.
    EnterpriseListPresenter instance =
        newEnterpriseListPresenter(modelProvider.get(), rootViewProvider.get());
    EnterpriseListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EnterpriseListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EnterpriseListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static EnterpriseListPresenter_Factory create(
      Provider<EnterpriseListContract.Model> modelProvider,
      Provider<EnterpriseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EnterpriseListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter with model and view only. A caller that uses this directly must set the
   * three fields itself, for example through the injector's static methods.
   */
  public static EnterpriseListPresenter newEnterpriseListPresenter(
      EnterpriseListContract.Model model, EnterpriseListContract.View rootView) {
    return new EnterpriseListPresenter(model, rootView);
  }
}
