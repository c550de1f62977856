/*
 * Loads one coupon's details and hands them to the view. getCouponDetail asks the model for the
 * coupon by token and id and runs the request off the main thread, with one retry. It delivers the
 * result to the view on the main thread and ties the subscription to the view's lifecycle through
 * RxUtils. Failures go to the injected RxErrorHandler and then hide the view's loading indicator.
 * onDestroy drops the three injected references after the base cleanup.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.CouponDetailActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.CouponDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CouponDetailActivityPresenter extends BasePresenter<CouponDetailActivityContract.Model, CouponDetailActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public CouponDetailActivityPresenter(CouponDetailActivityContract.Model model, CouponDetailActivityContract.View rootView) {
        super(model, rootView);
    }

    public void getCouponDetail(String token, String couponId) {
        // The subscribeOn(io) nearest the source decides where the request runs. The later
        // subscribeOn(mainThread) only affects operators above it, such as doOnSubscribe.
        // RetryWithDelay(1, 1) resubscribes at most once after a delay before an error reaches the
        // subscriber.
        mModel.getCouponDetail(token, couponId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<CouponDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<CouponDetail> entity) {
                        mRootView.getCouponDetail(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the failure to RxErrorHandler for reporting.
                        // hideLoading then resets the view's loading state.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy so the activity-scoped presenter stops holding
        // them once the screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
