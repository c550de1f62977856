/*
 * Backs paginated list screens: searched articles, searched complaints, videos, lawyers, reports
 * and cases. Every method asks the model for one page and routes it to one view setter through
 * RxUtils.request. Int page arguments are turned into strings, except in getVideoList, which
 * already takes the page as a String.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.CommonListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CommonListPresenter extends BasePresenter<CommonListContract.Model, CommonListContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public CommonListPresenter(CommonListContract.Model model, CommonListContract.View rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    public void getSearchArticles(int page, String keyword, String type) {
        // The model gets the arguments in a different order, (type, page, keyword). For example,
        // getSearchArticles(3, "tv", "a") calls getSearchArticle("a", "3", "tv").
        RxUtils.request(mRootView, mErrorHandler, mModel.getSearchArticle(type, "" + page, keyword), data -> mRootView.setSearchArticle(data));
    }

    public void getSearchRecommend(String sign, int page, String keyword, String type) {
        // Uses the same reordering with sign first, so the model receives (sign, type, page,
        // keyword).
        RxUtils.request(mRootView, mErrorHandler, mModel.getSearchComplain(sign, type, "" + page, keyword), data -> mRootView.setSearchComplain(data));
    }

    public void getVideoList(String typeId, String search, String page) {
        // All three strings pass through as given, in the same order.
        RxUtils.request(mRootView, mErrorHandler, mModel.getVideoList(typeId, search, page), data -> mRootView.setVideoList(data));
    }

    public void getLawyer(int page) {
        // Sends the page alone, for example 1 as "1", and getReport does the same.
        RxUtils.request(mRootView, mErrorHandler, mModel.getLawyer("" + page), data -> mRootView.getLawyerList(data));
    }

    public void getReport(int page) {
        RxUtils.request(mRootView, mErrorHandler, mModel.getReports("" + page), data -> mRootView.getReportList(data));
    }

    public void getCaseList(String resourceType, int page) {
        // resourceType goes before the page string.
        RxUtils.request(mRootView, mErrorHandler, mModel.getCases(resourceType, "" + page), data -> mRootView.setCases(data));
    }

    /**
     * Teardown clears the collaborators after the base class runs. Requests made afterwards would
     * pass a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
