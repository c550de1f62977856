/*
 * Wraps the home fragment's model and view together with a field-injected error handler,
 * application and app manager. It defines no request methods, so its only work is construction and
 * release.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.mvp.contract.HomeFragmentContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter the generated ServiceForLifefFragmentPresenter_Factory builds; the life-service tab itself now runs on
 * VipServicePresenter, so no screen makes requests through it.
 */
@ActivityScope
public class ServiceForLifefFragmentPresenter extends BasePresenter<HomeFragmentContract.Model, HomeFragmentContract.View> {
    /**
     * Filled by Dagger's members injection after the constructor has run.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public ServiceForLifefFragmentPresenter(HomeFragmentContract.Model model, HomeFragmentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class runs its teardown first, and then the three injected references are set
        // to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
