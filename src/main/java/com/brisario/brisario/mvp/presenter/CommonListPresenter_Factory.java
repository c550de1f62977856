/*
 * Creates CommonListPresenter instances from five stored providers. The static create method wraps
 * the constructor. get resolves each provider at call time and passes the model, view, error
 * handler, app manager and application in constructor order.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.CommonListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new CommonListPresenter on every get(); everything goes through the constructor.
 */
public final class CommonListPresenter_Factory implements Factory<CommonListPresenter> {
    /**
     * Stored unresolved, so each dependency is fetched again on every get().
     */
    private final Provider<CommonListContract.Model> modelProvider;

    private final Provider<CommonListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Just keeps the providers and resolves nothing yet.
     */
    public CommonListPresenter_Factory(Provider<CommonListContract.Model> modelProvider, Provider<CommonListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CommonListPresenter get() {
        // Must match CommonListPresenter's constructor order. The five types are all different, so
        // a swap would not compile.
        return new CommonListPresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerProvider.get(), mAppManagerProvider.get(), mApplicationProvider.get());
    }

    /**
     * Static equivalent of the constructor.
     */
    public static CommonListPresenter_Factory create(Provider<CommonListContract.Model> modelProvider, Provider<CommonListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new CommonListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }
}
