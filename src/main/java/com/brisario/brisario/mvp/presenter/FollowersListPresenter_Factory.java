/*
 * Dagger factory for FollowersListPresenter. Its constructor stores the five providers. Each get()
 * reads every provider once and builds a new presenter from the results, passed in the order
 * model, view, error handler, app manager, application. No presenter is cached, so reuse depends
 * on the providers' scoping.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.FollowersListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new FollowersListPresenter on every get(); everything goes through the constructor.
 */
public final class FollowersListPresenter_Factory implements Factory<FollowersListPresenter> {
    private final Provider<FollowersListContract.Model> modelProvider;

    private final Provider<FollowersListContract.View> rootViewProvider;

    /**
     * Read in get() in the third position, which is where FollowersListPresenter's constructor
     * expects the error handler.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public FollowersListPresenter_Factory(Provider<FollowersListContract.Model> modelProvider, Provider<FollowersListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public FollowersListPresenter get() {
        // Every call builds a new presenter and calls each provider again.
        return new FollowersListPresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerProvider.get(), mAppManagerProvider.get(), mApplicationProvider.get());
    }

    /**
     * Returns a new factory that holds the given providers and does not call any of them.
     */
    public static FollowersListPresenter_Factory create(Provider<FollowersListContract.Model> modelProvider, Provider<FollowersListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new FollowersListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }
}
