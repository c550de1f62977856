/*
 * Presenter for the complaint-evaluation screen. It submits an evaluation of a complaint and loads
 * that complaint's details; each call goes through the model on the io scheduler with one retry
 * and is delivered on the main thread to a matching view callback. Its helpers arrive by field
 * injection, which Dagger performs after the constructor returns.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.EvaluateContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ComplainDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class EvaluatePresenter extends BasePresenter<EvaluateContract.Model, EvaluateContract.View> {
    /**
     * Set by field injection, so it is still null inside the constructor and available only to
     * methods called after injection; onDestroy clears it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public EvaluatePresenter(EvaluateContract.Model model, EvaluateContract.View rootView) {
        super(model, rootView);
    }

    //提交评价
    public void asSenssm(String token, String tousuId, String assessment,
                         int line_score, String complaintAppraiseTag, String assessmentAppend) {
        // The integer score is turned into a string for the model, e.g. 4 becomes "4"; the other
        // arguments pass through unchanged. The response reaches the view unchecked, and errors
        // left after the single retry go to mErrorHandler.
        mModel.assenssm(token, tousuId, assessment, ""+line_score, complaintAppraiseTag, assessmentAppend)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity data) {
                        mRootView.assenssm(data);
                    }
                });
    }

    /***
     * 获取投诉详情
     */
    public void getComplainDetails(String complainId, String token) {
        // The model takes the complaint id before the token, the same order as this method's
        // parameters.
        mModel.getComplain(complainId, token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ComplainDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ComplainDetail> data) {
                        // The whole wrapper goes to the view with no status check.
                        mRootView.getComplainDetails(data);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, request methods would build subscribers with a null error handler, so they
        // must not be called once the presenter is destroyed.
        mErrorHandler = null;
        mAppManager = null;
        mApplication = null;
    }
}
