/*
 * Dagger factory that builds a fully injected ArticleSetPresenter on each get call. The
 * constructor and create only store the five providers, and nothing is fetched from them until get
 * runs. get builds the presenter from the model and view providers and then fills its three
 * injected fields through ArticleSetPresenter_MembersInjector's static setters.
 * newArticleSetPresenter is the bare constructor call and leaves those fields null.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.ArticlesetContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("nullness")
public final class ArticleSetPresenter_Factory implements Factory<ArticleSetPresenter> {
  /**
   * Supplies the presenter's constructor arguments, as opposed to the three providers below, which
   * feed field injection.
   */
  private final Provider<ArticlesetContract.Model> modelProvider;

  private final Provider<ArticlesetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ArticleSetPresenter_Factory(Provider<ArticlesetContract.Model> modelProvider,
      Provider<ArticlesetContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ArticleSetPresenter get() {
    // Constructor arguments come first because the fields can only be assigned once the object
    // exists; during the constructor and super(model, rootView) all three injected fields are
    // still null.
    ArticleSetPresenter instance = newArticleSetPresenter(modelProvider.get(), rootViewProvider.get());
    ArticleSetPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ArticleSetPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ArticleSetPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // A new presenter is created on every call; this class keeps no cached instance, so any
    // single-instance-per-activity behaviour must come from whatever wraps this factory.
    return instance;
  }

  public static ArticleSetPresenter_Factory create(Provider<ArticlesetContract.Model> modelProvider,
      Provider<ArticlesetContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ArticleSetPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose injected fields are unset; the caller must run the injector's
   * setters before it starts a request, because the subscribers read mErrorHandler.
   */
  public static ArticleSetPresenter newArticleSetPresenter(ArticlesetContract.Model model,
      ArticlesetContract.View rootView) {
    return new ArticleSetPresenter(model, rootView);
  }
}
