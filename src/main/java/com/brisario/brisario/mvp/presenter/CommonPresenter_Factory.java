/*
 * Builds CommonPresenter objects from five providers typed on HomeListContract, because that is
 * the contract CommonPresenter's constructor takes. create wraps the constructor. get resolves the
 * model, view, error handler, app manager and application in order.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.HomeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new CommonPresenter on every get(); everything goes through the constructor.
 */
public final class CommonPresenter_Factory implements Factory<CommonPresenter> {
    /**
     * The model and view providers use HomeListContract types, matching CommonPresenter's generic
     * parameters.
     */
    private final Provider<HomeListContract.Model> modelProvider;

    private final Provider<HomeListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Stores the providers only, and nothing is resolved here.
     */
    public CommonPresenter_Factory(Provider<HomeListContract.Model> modelProvider, Provider<HomeListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CommonPresenter get() {
        // The order matches CommonPresenter's constructor. With five distinct types, a misordering
        // cannot compile.
        return new CommonPresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerProvider.get(), mAppManagerProvider.get(), mApplicationProvider.get());
    }

    /**
     * Static shortcut for the constructor.
     */
    public static CommonPresenter_Factory create(Provider<HomeListContract.Model> modelProvider, Provider<HomeListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new CommonPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }
}
