/*
 * Drives a complaint's detail screen. It loads the complaint, its comments, an ad, the
 * close-application detail and brand figures. It also sends comments, approvals, collections, help
 * votes, result likes and close applications. Each method pairs one model call with one view
 * callback through RxUtils.request, though submitApply and submitUpDateApply share one callback.
 * Dependencies come through the constructor and are cleared by onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.ComplaintsDetailsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ComplaintsDetailsPresenter extends BasePresenter<ComplaintsDetailsContract.Model, ComplaintsDetailsContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public ComplaintsDetailsPresenter(ComplaintsDetailsContract.Model model, ComplaintsDetailsContract.View rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    public void getComplainDetails(String complainId, String sign) {
        RxUtils.request(mRootView, mErrorHandler, mModel.getComplain(complainId, sign), data -> mRootView.getComplainDetails(data));
    }

    public void getComments(String sign, String tousuId, String commentId, String page, String rows) {
        // tousuId and commentId go to the model along with page and rows, which are already
        // strings and pass through unchanged.
        RxUtils.request(mRootView, mErrorHandler, mModel.getComments(sign, tousuId, commentId, page, rows), data -> mRootView.getCommentList(data));
    }

    public void addComment(String sign, String complainId, String content, String pid, String toMemberId) {
        RxUtils.request(mRootView, mErrorHandler, mModel.addComment(sign, complainId, content, pid, toMemberId), data -> mRootView.addComment(data));
    }

    public void addApprove(String sign, String commentId) {
        RxUtils.request(mRootView, mErrorHandler, mModel.addApprove(sign, commentId), data -> mRootView.addApprove(data));
    }

    public void recallApprove(String sign, String commentId) {
        RxUtils.request(mRootView, mErrorHandler, mModel.recallApprove(sign, commentId), data -> mRootView.recallApprove(data));
    }

    public void addCollect(String sign, String complainId) {
        // addCollect reports to followComplain, while dropCollect reports to dropCollect. The
        // names differ, but the two form a pair.
        RxUtils.request(mRootView, mErrorHandler, mModel.addCollect(sign, complainId), data -> mRootView.followComplain(data));
    }

    public void dropCollect(String sign, String complainId) {
        RxUtils.request(mRootView, mErrorHandler, mModel.dropCollect(sign, complainId), data -> mRootView.dropCollect(data));
    }

    // type "1" supports the complaint ("same problem"), "0" withdraws; shareSpeed marks a speed-up share.
    public void addHelp(String sign, String complainId, String type, boolean shareSpeed) {
        // The boolean becomes a string flag. For example, addHelp(sign, id, "1", true) sends "1"
        // for type and "1" for the share flag, and false sends "0".
        RxUtils.request(mRootView, mErrorHandler, mModel.addHelp(sign, complainId, type, shareSpeed ? "1" : "0"), data -> mRootView.addHelp(data));
    }

    public void addResultZAN(String sign, String resultId, String type) {
        // type reaches the model as given.
        RxUtils.request(mRootView, mErrorHandler, mModel.addResultZan(sign, resultId, type), data -> mRootView.addResultZan(data));
    }

    public void getAdViewMsg() {
        // Needs no sign or id, and the result goes to setAdView.
        RxUtils.request(mRootView, mErrorHandler, mModel.getIndexHotAd(), data -> mRootView.setAdView(data));
    }

    public void getApplyDetail(String sign, String complainId) {
        // Reads with the same (sign, complainId) pair that the submit calls take, and reports to
        // getApplyCloseDetail.
        RxUtils.request(mRootView, mErrorHandler, mModel.getApplyCloseDetail(sign, complainId), data -> mRootView.getApplyCloseDetail(data));
    }

    public void submitApply(String sign, String complainId, String content) {
        RxUtils.request(mRootView, mErrorHandler, mModel.submitApply(sign, complainId, content), data -> mRootView.submitApply(data));
    }

    public void submitUpDateApply(String sign, String complainId, String content) {
        // Uses a different model method from submitApply but the same view callback, so the view
        // handles both results the same way.
        RxUtils.request(mRootView, mErrorHandler, mModel.submitUpDateApply(sign, complainId, content), data -> mRootView.submitApply(data));
    }

    // Complaint and solved totals of the complained brand over the last 7 days.
    public void getBrandComplaintData(String brandId) {
        // The last three arguments are null and only brandId changes between calls, so the result
        // depends on brandId alone.
        RxUtils.request(mRootView, mErrorHandler, mModel.getComplaintWeekHot("brand", "7", "1", brandId, null, null, null), data -> mRootView.setBrandComplaintData(data));
    }

    /**
     * Base teardown runs, then the collaborators are cleared. All request methods read
     * mErrorHandler, so they must run before this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
