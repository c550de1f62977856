/*
 * Dagger factory that holds one Provider per StreamingBrandSelectotrsPresenter constructor
 * argument. Its get pulls a value from each provider and constructs the presenter. The static
 * create builds the factory from the same five providers.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.StreamingBrandSelectotrsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new StreamingBrandSelectotrsPresenter on every get(); everything goes through the constructor.
 */
public final class StreamingBrandSelectotrsPresenter_Factory implements Factory<StreamingBrandSelectotrsPresenter> {
    /**
     * Kept as providers so that values are fetched on each get call rather than once when the
     * factory is created.
     */
    private final Provider<StreamingBrandSelectotrsContract.Model> modelProvider;

    private final Provider<StreamingBrandSelectotrsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Only stores the providers without calling them, so no instance is built until get runs.
     */
    public StreamingBrandSelectotrsPresenter_Factory(Provider<StreamingBrandSelectotrsContract.Model> modelProvider, Provider<StreamingBrandSelectotrsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public StreamingBrandSelectotrsPresenter get() {
        // The five provider results are passed positionally, so their order must follow the
        // presenter constructor: model, view, error handler, app manager, application.
        return new StreamingBrandSelectotrsPresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerProvider.get(), mAppManagerProvider.get(), mApplicationProvider.get());
    }

    public static StreamingBrandSelectotrsPresenter_Factory create(Provider<StreamingBrandSelectotrsContract.Model> modelProvider, Provider<StreamingBrandSelectotrsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        // Equivalent to the public constructor, and callers may use either.
        return new StreamingBrandSelectotrsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }
}
