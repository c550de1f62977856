/*
 * Presenter for the home screen. Six loaders each pass one model request, the view and the error
 * handler to RxUtils.request, and a lambda forwards the result to a matching view method: banner
 * analysis, complaint activity, information, trending search, the main list and ads. The error
 * handler, application and app manager are field-injected, so they are set only after
 * construction, and onDestroy clears them after the base teardown.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.HomeFragmentContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HomeFragmentPresenter extends BasePresenter<HomeFragmentContract.Model, HomeFragmentContract.View> {
    /**
     * Set by Dagger member injection after the constructor returns, so these fields cannot be used
     * inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public HomeFragmentPresenter(HomeFragmentContract.Model model, HomeFragmentContract.View rootView) {
        super(model, rootView);
    }

    public void getAnalysisBannerData(String days) {
        // The flag for the view is computed when the result arrives: days "all" gives true and "7"
        // gives false. days must not be null, because equals is called on it.
        RxUtils.request(mRootView, mErrorHandler, mModel.getAnalysisBannerData(days), data -> mRootView.setAnalysisBannerData(data, days.equals("all")));
    }

    public void getComplaintsOfDynamic(String sign) {
        RxUtils.request(mRootView, mErrorHandler, mModel.getComplaintsOfDynamic(sign), data -> mRootView.getComplaintsOfDynamic(data));
    }

    public void getInformationData(String sign) {
        RxUtils.request(mRootView, mErrorHandler, mModel.getInformationData(sign), data -> mRootView.getInformationData(data));
    }

    public void getTrendingSearch(String sign) {
        RxUtils.request(mRootView, mErrorHandler, mModel.getTrendingSearch(sign), data -> mRootView.getTrendingSearch(data));
    }

    public void getHomeListData(String sign, String days, String limit, String isAndroid) {
        // The four strings go to the model unchanged; isAndroid is passed as a string, not a
        // boolean.
        RxUtils.request(mRootView, mErrorHandler, mModel.getHomeListData(sign, days, limit, isAndroid), data -> mRootView.getHomeListData(data));
    }

    public void getAdViewMsg(String position) {
        // position goes to the model and also, unchanged, to the view, so the view receives the
        // slot together with its data.
        RxUtils.request(mRootView, mErrorHandler, mModel.getIndexHotAd(position), data -> mRootView.setAdView(data, position));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
