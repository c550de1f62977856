/*
 * Drives the VIP purchase screen. Each public method sends one token-authenticated request through
 * the Model, runs it on an io thread with a short retry, and delivers the result on the main
 * thread. The result goes to a matching View callback as the raw BaseEntity, and nothing here
 * inspects it, so the View decides what a payload means. Three collaborators are field-injected
 * after construction and cleared in onDestroy, so requests belong between injection and
 * destruction. Errors go to the injected RxErrorHandler, and four of the six requests also hide
 * the View's loading indicator on error.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.PurchaseVipContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.OrderPay;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.entity.PurchaseVipEntity;
import com.brisario.brisario.mvp.model.entity.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PurchaseVipPresenter extends BasePresenter<PurchaseVipContract.Model, PurchaseVipContract.View> {
    /**
     * Field-injected after the constructor returns, so it is still null inside the constructor.
     * Each subscriber below hands it to ErrorHandleSubscriber when its request starts.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public PurchaseVipPresenter(PurchaseVipContract.Model model, PurchaseVipContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 检测用户是否存在
     * @param token
     */
    public void checkUser(String token) {
        // The first subscribeOn(Schedulers.io()) puts the request on an io thread. The later
        // subscribeOn(mainThread) only governs where the doOnSubscribe hook runs, and observeOn
        // moves onNext and onError back to the main thread so View calls happen there.
        // RetryWithDelay(1, 1) resubscribes once after a one-second pause, so a failing request is
        // tried at most twice before the error handler sees it.
        mModel.checkUser(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<UserInfo> stringBaseEntity) {
                        // The whole envelope is forwarded, not just its data, so the View reads
                        // status and payload itself. There is no onError override, so a failure
                        // reaches only the error handler and leaves the loading indicator as it
                        // is.
                        mRootView.checkUser(stringBaseEntity);
                    }

                });
    }

    //获取购买vip列表
    public void purchaseVipList(String token) {
        mModel.purchaseVipList(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<PurchaseVipEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<PurchaseVipEntity> entity) {
                        mRootView.purchaseVipList(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the error handler still reports the failure;
                        // only then is the loading indicator cleared.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    //下单支付
    public void payVipOrder(String token, String totalFee, String vip) {
        // totalFee and vip are forwarded as strings without checks, and the OrderPay envelope goes
        // to orderPayResponse unchanged.
        mModel.orderPay(token, totalFee, vip).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<OrderPay>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<OrderPay> entity) {
                        mRootView.orderPayResponse(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    //兑换vip
    public void exchangeVip(String token, String exchangeCode) {
        // The exchange code is sent as given and the untyped BaseEntity reply reaches
        // exchangeVipResponse as is, so any check for a rejected code happens in the View.
        mModel.exchangeVip(token, exchangeCode).subscribeOn(Schedulers.io())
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
                    public void onNext(BaseEntity baseEntityEntity) {
                        mRootView.exchangeVipResponse(baseEntityEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    //支付结果查询
    public void checkOrder(String token, String outTradeNo) {
        // Retries differ here: RetryWithDelay(3, 5) allows three resubscriptions five seconds
        // apart. A lookup that keeps failing therefore makes four attempts and waits about 15
        // seconds in total before onError fires.
        mModel.checkOrder(token, outTradeNo).subscribeOn(Schedulers.io())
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
                    public void onNext(BaseEntity baseEntityBaseEntity) {
                        mRootView.checkOrder(baseEntityBaseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    //获取商品统计
    public void getStatistic(String token) {
        // Like checkUser, this request has no onError override, so on failure the View gets no
        // callback and keeps any loading indicator it shows.
        mModel.getProductStatistic(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ProductStatistic>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ProductStatistic> productStaticEntityBaseEntity) {
                        mRootView.setProductStatistic(productStaticEntityBaseEntity);
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, then the three injected references are cleared. A request
        // started after this would hand a null handler to ErrorHandleSubscriber, so none may be
        // issued once the presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
