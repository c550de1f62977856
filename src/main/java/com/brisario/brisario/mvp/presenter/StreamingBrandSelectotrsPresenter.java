/*
 * Holds the streaming-brand screen's model and view, plus an error handler, app manager and
 * application given through the constructor. It releases those three in onDestroy and defines no
 * requests of its own.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.mvp.contract.StreamingBrandSelectotrsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of StreamingBrandActivity; the screen makes no request through it.
 */
@ActivityScope
public class StreamingBrandSelectotrsPresenter extends BasePresenter<StreamingBrandSelectotrsContract.Model, StreamingBrandSelectotrsContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    /**
     * Constructor injection: StreamingBrandSelectotrsPresenter_Factory passes the five arguments
     * in exactly this order, so the fields are set before any other method runs.
     */
    @Inject
    public StreamingBrandSelectotrsPresenter(StreamingBrandSelectotrsContract.Model model, StreamingBrandSelectotrsContract.View rootView,
                                             RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy has run the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
