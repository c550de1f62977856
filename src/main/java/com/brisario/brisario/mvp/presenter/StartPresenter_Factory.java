/*
 * Dagger factory for StartPresenter that keeps one Provider for each of the five constructor
 * arguments. In get it asks each provider for a value and passes the values positionally to the
 * constructor. The static create builds the same factory from the same providers.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.StartContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new StartPresenter on every get(); everything goes through the constructor.
 */
public final class StartPresenter_Factory implements Factory<StartPresenter> {
    /**
     * The providers are stored rather than their values, so each get can receive fresh model, view
     * and dependency instances as the providers decide.
     */
    private final Provider<StartContract.Model> modelProvider;

    private final Provider<StartContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public StartPresenter_Factory(Provider<StartContract.Model> modelProvider, Provider<StartContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public StartPresenter get() {
        // The argument order must match StartPresenter's constructor: model, view, error handler,
        // app manager, application.
        return new StartPresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerProvider.get(), mAppManagerProvider.get(), mApplicationProvider.get());
    }

    public static StartPresenter_Factory create(Provider<StartContract.Model> modelProvider, Provider<StartContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        // Same as calling the constructor directly, since both keep the five providers as given.
        return new StartPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }
}
