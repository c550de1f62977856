/*
 * Produces CommodityDetailsPresenter objects on demand from five stored providers. create wraps
 * the constructor. get resolves the model, view, error handler, app manager and application in
 * that order and passes them straight to the presenter's constructor.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.CommodityDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new CommodityDetailsPresenter on every get(); everything goes through the constructor.
 */
public final class CommodityDetailsPresenter_Factory implements Factory<CommodityDetailsPresenter> {
    /**
     * Each provider is held unresolved, so a provider that returns new objects gives each
     * presenter its own.
     */
    private final Provider<CommodityDetailsContract.Model> modelProvider;

    private final Provider<CommodityDetailsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Only stores the five providers. No dependency is fetched until get() runs.
     */
    public CommodityDetailsPresenter_Factory(Provider<CommodityDetailsContract.Model> modelProvider, Provider<CommodityDetailsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CommodityDetailsPresenter get() {
        // The argument order follows CommodityDetailsPresenter's constructor exactly. Because
        // every type differs, a misordering could not compile.
        return new CommodityDetailsPresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerProvider.get(), mAppManagerProvider.get(), mApplicationProvider.get());
    }

    /**
     * Static factory method that does the same as calling the constructor with the same providers.
     */
    public static CommodityDetailsPresenter_Factory create(Provider<CommodityDetailsContract.Model> modelProvider, Provider<CommodityDetailsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new CommodityDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }
}
