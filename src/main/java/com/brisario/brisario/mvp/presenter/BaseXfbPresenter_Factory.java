/*
 * Dagger Factory that builds a new BaseXfbPresenter on each get() call. It pulls one value from
 * each of five providers and passes them to the constructor.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.BaseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseXfbPresenter_Factory implements Factory<BaseXfbPresenter> {
    private final Provider<BaseContract.Model> modelProvider;

    private final Provider<BaseContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Only stores the providers; no dependency is resolved until get() is called.
     */
    public BaseXfbPresenter_Factory(Provider<BaseContract.Model> modelProvider, Provider<BaseContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public BaseXfbPresenter get() {
        // Argument order must match the presenter constructor: model, view, handler, AppManager,
        // Application. Nothing is cached here, so each call yields a separate presenter.
        return new BaseXfbPresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerProvider.get(), mAppManagerProvider.get(), mApplicationProvider.get());
    }

    /**
     * Static entry point that is equivalent to calling the constructor with the same five
     * providers.
     */
    public static BaseXfbPresenter_Factory create(Provider<BaseContract.Model> modelProvider, Provider<BaseContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new BaseXfbPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }
}
