/*
 * Presenter for the feedback screen. sendFeedBack passes the token, content and contact to the
 * model, runs the request on the io scheduler with one retry after a one-second delay, and returns
 * the raw response to the view on the main thread. Errors go to the injected RxErrorHandler.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.FeedbBackContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FeedbBackPresenter extends BasePresenter<FeedbBackContract.Model, FeedbBackContract.View> {
    /**
     * Injected through the constructor; only mErrorHandler is used, by the subscriber in
     * sendFeedBack.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public FeedbBackPresenter(FeedbBackContract.Model model, FeedbBackContract.View rootView
            , RxErrorHandler errorHandler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    //提交反馈
    public void sendFeedBack(String token, String content, String contact) {
        mModel.send(token, content, contact)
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
                        // The response is not inspected here, so the view decides whether the
                        // feedback was accepted.
                        mRootView.sendBack(data);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so sendFeedBack must not be called after onDestroy.
        mErrorHandler = null;
        mAppManager = null;
        mApplication = null;
    }
}
