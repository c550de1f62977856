/*
 * Dagger factory for FollowArticlePresenter. It stores five providers and, on every get(), reads
 * them in constructor order (model, view, error handler, app manager, application) to build a new
 * presenter. It keeps no presenter instance, so scoping is left to the providers it receives.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.FollowArticleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new FollowArticlePresenter on every get(); everything goes through the constructor.
 */
public final class FollowArticlePresenter_Factory implements Factory<FollowArticlePresenter> {
    private final Provider<FollowArticleContract.Model> modelProvider;

    private final Provider<FollowArticleContract.View> rootViewProvider;

    /**
     * This is read third in get(), right after the model and view providers, to match the position
     * of the handler in FollowArticlePresenter's constructor.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public FollowArticlePresenter_Factory(Provider<FollowArticleContract.Model> modelProvider, Provider<FollowArticleContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public FollowArticlePresenter get() {
        // Each call creates a new presenter and queries every provider again.
        return new FollowArticlePresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerProvider.get(), mAppManagerProvider.get(), mApplicationProvider.get());
    }

    /**
     * Equivalent to the public constructor: it stores the providers and calls none of them.
     */
    public static FollowArticlePresenter_Factory create(Provider<FollowArticleContract.Model> modelProvider, Provider<FollowArticleContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new FollowArticlePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }
}
