/*
 * Dagger factory that turns five providers (model, view, error handler, app manager, application)
 * into a ComplaintsDetailsPresenter. The providers are stored once in the constructor and read
 * only inside get(), so each call pulls whatever those providers return at that moment. This class
 * caches no instance, so whether two presenters share a dependency depends on how each provider is
 * scoped.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.ComplaintsDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ComplaintsDetailsPresenter on every get(); everything goes through the constructor.
 */
public final class ComplaintsDetailsPresenter_Factory implements Factory<ComplaintsDetailsPresenter> {
    /**
     * All five provider fields are final and never read until get() runs.
     */
    private final Provider<ComplaintsDetailsContract.Model> modelProvider;

    private final Provider<ComplaintsDetailsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public ComplaintsDetailsPresenter_Factory(Provider<ComplaintsDetailsContract.Model> modelProvider, Provider<ComplaintsDetailsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ComplaintsDetailsPresenter get() {
        // Each provider is asked once per call, in this order, and the results go straight into
        // the presenter constructor, so the order here must match that constructor's parameter
        // list.
        return new ComplaintsDetailsPresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerProvider.get(), mAppManagerProvider.get(), mApplicationProvider.get());
    }

    /**
     * Static shortcut with the same effect as the public constructor: it stores the five providers
     * and calls none of them.
     */
    public static ComplaintsDetailsPresenter_Factory create(Provider<ComplaintsDetailsContract.Model> modelProvider, Provider<ComplaintsDetailsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new ComplaintsDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }
}
