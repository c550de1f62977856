/*
 * Dagger factory for FillOrderActivityPresenter. It stores five providers and, on each get(),
 * reads every one of them and calls the presenter constructor. That constructor copies the error
 * handler, app manager and application into its own fields. No instance is kept here, so any reuse
 * of presenters comes from the scoping of the surrounding component.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.FillOrderActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new FillOrderActivityPresenter on every get(); everything goes through the constructor.
 */
public final class FillOrderActivityPresenter_Factory implements Factory<FillOrderActivityPresenter> {
    private final Provider<FillOrderActivityContract.Model> modelProvider;

    private final Provider<FillOrderActivityContract.View> rootViewProvider;

    /**
     * get() reads the error-handler, app-manager and application providers in exactly that order,
     * to match the constructor's parameters (handler, appManager, application).
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public FillOrderActivityPresenter_Factory(Provider<FillOrderActivityContract.Model> modelProvider, Provider<FillOrderActivityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public FillOrderActivityPresenter get() {
        // Every call builds a new presenter and calls each provider's get() again.
        return new FillOrderActivityPresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerProvider.get(), mAppManagerProvider.get(), mApplicationProvider.get());
    }

    /**
     * Returns a new factory on each call. It only stores the providers and does not call any of
     * them.
     */
    public static FillOrderActivityPresenter_Factory create(Provider<FillOrderActivityContract.Model> modelProvider, Provider<FillOrderActivityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new FillOrderActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }
}
