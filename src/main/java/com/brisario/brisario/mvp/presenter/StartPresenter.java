/*
 * Issues the start screen's requests: insurance configuration, complaint list, index data, hot ads
 * and ads for a given url. Each method hands one model observable to RxUtils.request and sends the
 * reply to the matching view callback. The methods share no mutable state, so they can be called
 * in any order.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.StartContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StartPresenter extends BasePresenter<StartContract.Model, StartContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public StartPresenter(StartContract.Model model, StartContract.View rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    public void getInsuranceConfiguration() {
        RxUtils.request(mRootView, mErrorHandler, mModel.getInsuranceConfiguration(), data -> mRootView.insuranceConfiguration(data));
    }

    public void getComplainList(String sign, String status, String page, String rows, String typeId) {
        // The paging values stay strings exactly as the caller gives them, and the reply arrives
        // in getComplainDate.
        RxUtils.request(mRootView, mErrorHandler, mModel.getComplainList(sign, status, page, rows, typeId), data -> mRootView.getComplainDate(data));
    }

    public void getIndexData() {
        RxUtils.request(mRootView, mErrorHandler, mModel.getIndexData(), data -> mRootView.setIndexData(data));
    }

    public void getIndexHotAD() {
        RxUtils.request(mRootView, mErrorHandler, mModel.getIndexHotAd(), data -> mRootView.setIndexHotAD(data));
    }

    public void getAds(String url) {
        RxUtils.request(mRootView, mErrorHandler, mModel.getAds(url), data -> mRootView.getAD(data));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown, so the presenter holds no application-wide objects
        // once its screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
