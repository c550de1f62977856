/*
 * Drives the checkout payment screen with three requests. One creates a payment from goods ids, an
 * address id and a pay type, one looks up stock by SKU id, and one checks an order's status by
 * trade number. Each builds the same pipeline: request on an I/O thread, result on the main
 * thread, and failures through the injected RxErrorHandler followed by hideLoading. A successful
 * reply goes to the view method of the same name. Injected fields are assigned after construction
 * and cleared in onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.PaymentContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Payment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PaymentPresenter extends BasePresenter<PaymentContract.Model, PaymentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public PaymentPresenter(PaymentContract.Model model, PaymentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 订单付款
     */
    public void PaymentIn(String token, String goodsIds, String addressId, String payType) {
        // Unlike the order details payment call, this one also sends payType. It retries once after
        // one second.
        mModel.PaymentIn(token, goodsIds, addressId, payType)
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
                    // The reply carries a Payment body and reaches the view unchanged. The request
                    // identifies goods and an address rather than an existing order id.
                    @Override
                    public void onNext(BaseEntity <Payment> entity) {
                        mRootView.PaymentIn(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error goes to the RxErrorHandler first, then the view's loading
                        // state is cleared. The success path does not call hideLoading here.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 查看商品是否有库存
     */
    public void checkInventory(String skuId) {
        // Unlike the other two requests here, this one takes no token. A failure gets one retry
        // after one second.
        mModel.checkInventory(skuId)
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
                    public void onNext(BaseEntity entity) {
                        // The reply is an untyped BaseEntity, so the view decides how to read its
                        // body.
                        mRootView.checkInventory(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
    /**
     * 检查订单
     */
    public void checkOrder(String token, String tradeNo) {
        // Uses the longer policy of three retries five seconds apart, up to four attempts in all,
        // the same as the check in the order details presenter.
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
                        // The check result goes to the view as an untyped BaseEntity.
                        mRootView.checkOrder(entity);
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
        // Base teardown runs first, then the injected references are nulled so the destroyed
        // presenter keeps no hold on the Application or AppManager. Requests started after this
        // would pass a null handler to their subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
