/*
 * Presenter that sends an id to the model's successfulPay call and passes the resulting
 * BaseEntity<SuccessPay> to the view's successfulPay callback. The request runs on an io thread
 * and, through RetryWithDelay(1, 1), is retried once after about a second. The result or error is
 * delivered on the main thread. Errors reach the injected RxErrorHandler before the view's loading
 * state is hidden. onDestroy clears the three injected fields after the base teardown.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.SuccessfulPayContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.SuccessPay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SuccessfulPayPresenter extends BasePresenter<SuccessfulPayContract.Model, SuccessfulPayContract.View> {
    /**
     * Set by field injection only after the constructor has run, and cleared again in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public SuccessfulPayPresenter(SuccessfulPayContract.Model model, SuccessfulPayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 成功支付
     */
    public void successfulPay(String id) {
        // The first subscribeOn, nearest the source, decides where the model call runs; the second
        // one only affects the empty doOnSubscribe.
        mModel.successfulPay(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<SuccessPay>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<SuccessPay> entity) {
                        mRootView.successfulPay(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error is reported through mErrorHandler before the view's loading
                        // state is hidden.
                        super.onError(t);
                        mRootView.hideLoading();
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
