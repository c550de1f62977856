package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.ComplaintsDetailsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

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
        request(mModel.getComplain(complainId, sign), data -> mRootView.getComplainDetails(data));
    }

    public void getComments(String sign, String tousuId, String commentId, String page, String rows) {
        request(mModel.getComments(sign, tousuId, commentId, page, rows), data -> mRootView.getCommentList(data));
    }

    public void addComment(String sign, String complainId, String content, String pid, String toMemberId) {
        request(mModel.addComment(sign, complainId, content, pid, toMemberId), data -> mRootView.addComment(data));
    }

    public void addApprove(String sign, String commentId) {
        request(mModel.addApprove(sign, commentId), data -> mRootView.addApprove(data));
    }

    public void recallApprove(String sign, String commentId) {
        request(mModel.recallApprove(sign, commentId), data -> mRootView.recallApprove(data));
    }

    public void addCollect(String sign, String complainId) {
        request(mModel.addCollect(sign, complainId), data -> mRootView.followComplain(data));
    }

    public void dropCollect(String sign, String complainId) {
        request(mModel.dropCollect(sign, complainId), data -> mRootView.dropCollect(data));
    }

    // type "1" supports the complaint ("same problem"), "0" withdraws; shareSpeed marks a speed-up share.
    public void addHelp(String sign, String complainId, String type, boolean shareSpeed) {
        request(mModel.addHelp(sign, complainId, type, shareSpeed ? "1" : "0"), data -> mRootView.addHelp(data));
    }

    public void addResultZAN(String sign, String resultId, String type) {
        request(mModel.addResultZan(sign, resultId, type), data -> mRootView.addResultZan(data));
    }

    public void getAdViewMsg() {
        request(mModel.getIndexHotAd(), data -> mRootView.setAdView(data));
    }

    public void getApplyDetail(String sign, String complainId) {
        request(mModel.getApplyCloseDetail(sign, complainId), data -> mRootView.getApplyCloseDetail(data));
    }

    public void submitApply(String sign, String complainId, String content) {
        request(mModel.submitApply(sign, complainId, content), data -> mRootView.submitApply(data));
    }

    public void submitUpDateApply(String sign, String complainId, String content) {
        request(mModel.submitUpDateApply(sign, complainId, content), data -> mRootView.submitApply(data));
    }

    // Complaint and solved totals of the complained brand over the last 7 days.
    public void getBrandComplaintData(String brandId) {
        request(mModel.getComplaintWeekHot("brand", "7", "1", brandId, null, null, null), data -> mRootView.setBrandComplaintData(data));
    }

    // Runs the request on io and hands each result to the view on the main thread; failures go to mErrorHandler.
    private <T> void request(Observable<T> observable, Consumer<T> onNext) {
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(onNext)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T t) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
