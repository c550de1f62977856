/*
 * Builds CeArticleListPresenter instances for dependency injection by passing all five provider
 * values straight into the constructor. The presenter takes every dependency through its
 * constructor, so no members-injection step follows, unlike the BindIdentityPresenter factory.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.CeArticleListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CeArticleListPresenter_Factory implements Factory<CeArticleListPresenter> {
  private final Provider<CeArticleListContract.Model> modelProvider;

  private final Provider<CeArticleListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public CeArticleListPresenter_Factory(Provider<CeArticleListContract.Model> modelProvider,
      Provider<CeArticleListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CeArticleListPresenter get() {
    // Each call queries every provider once and returns a new presenter; the argument order must
    // match the constructor: model, view, error handler, Application, AppManager.
    return new CeArticleListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get is called.
   */
  public static CeArticleListPresenter_Factory create(
      Provider<CeArticleListContract.Model> modelProvider,
      Provider<CeArticleListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new CeArticleListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
