/*
 * Dagger factory for UserMsgPresenter that keeps one Provider per constructor argument. On each
 * get it resolves every provider and passes the values positionally to the constructor. The static
 * create builds the factory from the same providers.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.UserMagContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new UserMsgPresenter on every get(); everything goes through the constructor.
 */
public final class UserMsgPresenter_Factory implements Factory<UserMsgPresenter> {
    /**
     * Providers are held unresolved, so no dependency is fetched until get runs.
     */
    private final Provider<UserMagContract.Model> modelProvider;

    private final Provider<UserMagContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Only stores the five providers and builds nothing yet.
     */
    public UserMsgPresenter_Factory(Provider<UserMagContract.Model> modelProvider, Provider<UserMagContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public UserMsgPresenter get() {
        // The order follows the presenter constructor: model, view, error handler, app manager,
        // application. A mismatch would break compilation, or silently swap same-typed values.
        return new UserMsgPresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerProvider.get(), mAppManagerProvider.get(), mApplicationProvider.get());
    }

    public static UserMsgPresenter_Factory create(Provider<UserMagContract.Model> modelProvider, Provider<UserMagContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        // Gives the same result as the public constructor.
        return new UserMsgPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }
}
