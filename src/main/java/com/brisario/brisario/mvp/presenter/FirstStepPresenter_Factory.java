/*
 * Dagger factory for FirstStepPresenter. Its constructor only stores the five providers. Each
 * get() asks every provider for a value and passes the five results, in constructor order, to a
 * new presenter. Nothing is cached between calls.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.FirstStepContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new FirstStepPresenter on every get(); everything goes through the constructor.
 */
public final class FirstStepPresenter_Factory implements Factory<FirstStepPresenter> {
    private final Provider<FirstStepContract.Model> modelProvider;

    private final Provider<FirstStepContract.View> rootViewProvider;

    /**
     * get() reads this provider and the two after it in the order handler, app manager,
     * application, which is the order FirstStepPresenter's constructor declares.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public FirstStepPresenter_Factory(Provider<FirstStepContract.Model> modelProvider, Provider<FirstStepContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public FirstStepPresenter get() {
        // Each call creates a separate presenter and reads each provider again.
        return new FirstStepPresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerProvider.get(), mAppManagerProvider.get(), mApplicationProvider.get());
    }

    /**
     * Static shortcut that builds a factory from the same five providers without calling any of
     * them.
     */
    public static FirstStepPresenter_Factory create(Provider<FirstStepContract.Model> modelProvider, Provider<FirstStepContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new FirstStepPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }
}
