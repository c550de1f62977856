/*
 * Presenter for followed content. It loads pages of followed articles and followed topics from the
 * model and delivers each page to its own view callback through RxUtils.request. Dependencies
 * arrive through the constructor and are cleared in onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.FollowArticleContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FollowArticlePresenter extends BasePresenter<FollowArticleContract.Model, FollowArticleContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public FollowArticlePresenter(FollowArticleContract.Model model, FollowArticleContract.View rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    public void getArticle(String sign, int page) {
        // The int page is turned into a string by concatenation, so page 3 is sent as "3"; no
        // lower bound is checked here.
        RxUtils.request(mRootView, mErrorHandler, mModel.getArticles(sign, "" + page), data -> mRootView.followArticle(data));
    }

    public void getTopic(String sign, String type, int page) {
        // type is passed through unchanged, and page is converted to a string the same way as in
        // getArticle.
        RxUtils.request(mRootView, mErrorHandler, mModel.getFollowTopic(sign, type, "" + page), data -> mRootView.followTopic(data));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
