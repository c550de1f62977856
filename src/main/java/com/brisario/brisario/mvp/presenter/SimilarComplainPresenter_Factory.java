/*
 * Creates SimilarComplainPresenter instances for the dependency graph. The model and view
 * providers feed the constructor. The other three providers feed
 * SimilarComplainPresenter_MembersInjector's static setters, which write the presenter's
 * package-private fields. Each get call builds a new presenter and draws one value from every
 * provider. Whether those values are shared between presenters is decided by the providers'
 * scoping.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.SimilarComplainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SimilarComplainPresenter_Factory implements Factory<SimilarComplainPresenter> {
  private final Provider<SimilarComplainContract.Model> modelProvider;

  private final Provider<SimilarComplainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SimilarComplainPresenter_Factory(
      Provider<SimilarComplainContract.Model> modelProvider,
      Provider<SimilarComplainContract.View> rootViewProvider,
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
  public SimilarComplainPresenter get() {
    // The instance has to exist before its fields can be assigned. The error handler in particular
    // must be set before getSimilarComplain runs, because that method passes it to its subscriber.
    SimilarComplainPresenter instance = new SimilarComplainPresenter(modelProvider.get(), rootViewProvider.get());
    SimilarComplainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SimilarComplainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SimilarComplainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers and resolves nothing, so a failing provider surfaces at the first get
   * call.
   */
  public static SimilarComplainPresenter_Factory create(
      Provider<SimilarComplainContract.Model> modelProvider,
      Provider<SimilarComplainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SimilarComplainPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter with no field injection. Its error handler, application and app manager
   * remain null unless the caller sets them.
   */
  public static SimilarComplainPresenter newSimilarComplainPresenter(
      SimilarComplainContract.Model model, SimilarComplainContract.View rootView) {
    return new SimilarComplainPresenter(model, rootView);
  }
}
