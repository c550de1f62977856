/*
 * Dagger factory for UserPresenter that holds one Provider per constructor argument. Each get
 * resolves all five providers and constructs the presenter with them in order. The static create
 * builds the factory from the same providers.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new UserPresenter on every get(); everything goes through the constructor.
 */
public final class UserPresenter_Factory implements Factory<UserPresenter> {
    /**
     * Stored as providers so that resolution waits until get is called.
     */
    private final Provider<UserContract.Model> modelProvider;

    private final Provider<UserContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Only keeps the providers, so creating the factory builds no presenter.
     */
    public UserPresenter_Factory(Provider<UserContract.Model> modelProvider, Provider<UserContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public UserPresenter get() {
        // Arguments are passed positionally in the constructor's order: model, view, error
        // handler, app manager, application.
        return new UserPresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerProvider.get(), mAppManagerProvider.get(), mApplicationProvider.get());
    }

    public static UserPresenter_Factory create(Provider<UserContract.Model> modelProvider, Provider<UserContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        // Same as the public constructor.
        return new UserPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }
}
