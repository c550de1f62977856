/*
 * Supplies CommentListPresenter instances from five providers, one for each constructor parameter.
 * create is the static entry point. get pulls the model, view, error handler, app manager and
 * application at call time and passes them in constructor order.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.brisario.brisario.mvp.contract.CommentListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new CommentListPresenter on every get(); everything goes through the constructor.
 */
public final class CommentListPresenter_Factory implements Factory<CommentListPresenter> {
    /**
     * The providers are stored, not resolved, so each dependency is looked up again on every
     * get().
     */
    private final Provider<CommentListContract.Model> modelProvider;

    private final Provider<CommentListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Keeps the providers in constructor-parameter order and fetches nothing yet.
     */
    public CommentListPresenter_Factory(Provider<CommentListContract.Model> modelProvider, Provider<CommentListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CommentListPresenter get() {
        // The argument order must match CommentListPresenter's constructor. All five types are
        // distinct, so a misordering would fail to compile.
        return new CommentListPresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerProvider.get(), mAppManagerProvider.get(), mApplicationProvider.get());
    }

    /**
     * Static shortcut that does the same as the constructor.
     */
    public static CommentListPresenter_Factory create(Provider<CommentListContract.Model> modelProvider, Provider<CommentListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new CommentListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }
}
