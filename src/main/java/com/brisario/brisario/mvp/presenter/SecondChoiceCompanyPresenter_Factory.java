/*
 * Builds SecondChoiceCompanyPresenter in two steps. The constructor gets the model and view, and
 * then the three remaining dependencies are written into its fields through the members injector.
 * The order matters because the presenter's request methods use mErrorHandler, which is null until
 * the injection step. Each get() reads every provider once, so it returns a new presenter unless
 * scoping outside this factory reuses one.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.SecondChoiceCompanyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SecondChoiceCompanyPresenter_Factory implements Factory<SecondChoiceCompanyPresenter> {
  private final Provider<SecondChoiceCompanyContract.Model> modelProvider;

  private final Provider<SecondChoiceCompanyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SecondChoiceCompanyPresenter_Factory(
      Provider<SecondChoiceCompanyContract.Model> modelProvider,
      Provider<SecondChoiceCompanyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SecondChoiceCompanyPresenter get() {
    // Construction comes first, because the fields below can only be assigned once the instance
    // exists.
    SecondChoiceCompanyPresenter instance = newSecondChoiceCompanyPresenter(modelProvider.get(), rootViewProvider.get());
    // Each inject call reads its provider at this point, so the three fields get whatever the
    // providers return now.
    SecondChoiceCompanyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SecondChoiceCompanyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SecondChoiceCompanyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SecondChoiceCompanyPresenter_Factory create(
      Provider<SecondChoiceCompanyContract.Model> modelProvider,
      Provider<SecondChoiceCompanyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SecondChoiceCompanyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter with only the constructor arguments; a caller using this alone must still
   * inject the three fields before any request runs.
   */
  public static SecondChoiceCompanyPresenter newSecondChoiceCompanyPresenter(
      SecondChoiceCompanyContract.Model model, SecondChoiceCompanyContract.View rootView) {
    return new SecondChoiceCompanyPresenter(model, rootView);
  }
}
