/*
 * Drives the order details screen. Each public method sends one request through the model, runs it
 * on an I/O thread, delivers the result on the main thread and forwards it to the matching view
 * callback. The four requests share one pipeline shape and differ only in the model call, the
 * retry policy and the view callback. Failures go to the injected RxErrorHandler, after which the
 * view's loading state is hidden. The injected fields are set after construction and cleared in
 * onDestroy, so requests depend on being made between those two points.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.OrderDetailsContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Order;
import com.brisario.brisario.mvp.model.entity.Payment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.Model, OrderDetailsContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below, which routes each request's failure through it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public OrderDetailsPresenter(OrderDetailsContract.Model model, OrderDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取订单
     */
    public void getOrderDetails(String token, String id) {
        // RetryWithDelay(1, 1) allows one retry one second after a failure, so a failing fetch
        // reaches onError after two attempts.
        mModel.getOrderDetails(token, id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Order>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Order> entity) {
                        mRootView.getOrderDetails(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the RxErrorHandler before the
                        // loading state is hidden. Only the error path calls hideLoading here.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 检查订单
     */
    public void checkOrder(String token, String tradeNo) {
        // Allows up to three retries, five seconds apart. A check that keeps failing makes four
        // attempts and waits at least fifteen seconds before onError.
        mModel.checkOrder(token, tradeNo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        mRootView.checkOrder(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 订单付款
     */
    public void PaymentIn(String token, String id, String payType) {
        // Sends the order id together with the chosen pay type. The Payment-typed reply goes to
        // the view unchanged.
        mModel.PaymentIn(token, id, payType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity <Payment>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity <Payment> entity) {
                        mRootView.PaymentIn(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 取消订单
     */
    public void cancel(String token, int reason) {
        // The int reason is sent as its decimal string, so 2 becomes "2". Only the token and this
        // reason reach the model. A failure gets one retry after ten seconds.
        mModel.cancelOrder(token, reason + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 10))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        mRootView.cancelOrder(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are dropped so the presenter no
        // longer holds the Application or AppManager. A request started after this would build its
        // subscriber with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
