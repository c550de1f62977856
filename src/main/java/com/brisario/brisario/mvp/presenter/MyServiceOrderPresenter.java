/*
 * Loads the user's service order list for one order type and returns it to the view.
 * getMyServiceOrder runs the model request on an I/O thread, retries once after a one-second
 * delay, and delivers the result on the main thread together with the order type it was asked for.
 * Errors go first to the injected RxErrorHandler, then trigger hideLoading on the view. The three
 * fields are set by field injection after construction and cleared in onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.MyServiceOrderContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.MyServiceOrder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 我的服务订单
 */
@ActivityScope
public class MyServiceOrderPresenter extends BasePresenter<MyServiceOrderContract.Model, MyServiceOrderContract.View> {
    /**
     * Package-private so the members injector can assign it after construction; it is null until
     * then.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public MyServiceOrderPresenter(MyServiceOrderContract.Model model, MyServiceOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 我的服务订单列表
     *
     * @param orderType 订单类型，回传给视图
     */
    public void getMyServiceOrder(int orderType, String token, String page, String status) {
        // orderType goes both to the model and, unchanged, to the view callback, so the view can
        // tell which type each response belongs to; a response for type 2 arrives as
        // getMyServiceOrder(entity, 2).
        mModel.getMyServiceOrder(orderType, token, page, status)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<MyServiceOrder>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<MyServiceOrder> entity) {
                        mRootView.getMyServiceOrder(entity, orderType);
                    }

                    // Calls super first so the error handler sees the failure, then hides the
                    // loading state.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // References are dropped after the base cleanup; calling getMyServiceOrder afterwards
        // would pass a null handler to the subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
