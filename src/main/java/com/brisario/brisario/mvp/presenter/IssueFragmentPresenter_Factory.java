/*
 * A Dagger Factory that builds an IssueFragmentPresenter from five providers. get() calls the
 * constructor with the model and view, then sets the three injected fields through
 * IssueFragmentPresenter_MembersInjector's static helpers, so the presenter it returns is fully
 * filled. create builds the factory from providers. newIssueFragmentPresenter builds a presenter
 * whose fields are still unset.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.IssueFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IssueFragmentPresenter_Factory implements Factory<IssueFragmentPresenter> {
  /**
   * Every provider is queried each time get() runs, so sharing of values depends on the providers,
   * not on this class.
   */
  private final Provider<IssueFragmentContract.Model> modelProvider;

  private final Provider<IssueFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IssueFragmentPresenter_Factory(Provider<IssueFragmentContract.Model> modelProvider,
      Provider<IssueFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public IssueFragmentPresenter get() {
    // Each get() makes a new presenter; the factory keeps no reference to it.
    IssueFragmentPresenter instance = newIssueFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set after construction, in the same order as the members injector's
    // injectMembers.
    IssueFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IssueFragmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IssueFragmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static IssueFragmentPresenter_Factory create(
      Provider<IssueFragmentContract.Model> modelProvider,
      Provider<IssueFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IssueFragmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static IssueFragmentPresenter newIssueFragmentPresenter(IssueFragmentContract.Model model,
      IssueFragmentContract.View rootView) {
    return new IssueFragmentPresenter(model, rootView);
  }
}
