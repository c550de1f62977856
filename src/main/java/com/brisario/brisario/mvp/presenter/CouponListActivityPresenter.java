/*
 * Fetches the coupon list for a token and passes it to the view. getCouponList calls the model,
 * runs the request on the io scheduler with one delayed retry, and observes on the main thread. It
 * binds the subscription to the view's lifecycle through RxUtils. Errors go to the injected
 * RxErrorHandler and then hide the view's loading indicator. onDestroy releases the three injected
 * references after the base class cleanup.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.CouponListActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Coupons;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CouponListActivityPresenter extends BasePresenter<CouponListActivityContract.Model, CouponListActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public CouponListActivityPresenter(CouponListActivityContract.Model model, CouponListActivityContract.View rootView) {
        super(model, rootView);
    }

    public void getCouponList(String token) {
        // The model always receives null as its second argument from this call site. As in the
        // detail presenter, the first subscribeOn(io) sets the request thread, and the later
        // subscribeOn(mainThread) only moves doOnSubscribe.
        mModel.getCouponList(token, null).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Coupons>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Coupons> entity) {
                        mRootView.getCouponList(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The failure is reported through RxErrorHandler first, then the view's
                        // loading state is cleared.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter no longer references the handler, app
        // manager or application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
