package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.SubOrderActivityContract;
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
public class SubOrderActivityPresenter extends BasePresenter<SubOrderActivityContract.Model, SubOrderActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public SubOrderActivityPresenter(SubOrderActivityContract.Model model, SubOrderActivityContract.View rootView) {
        super(model, rootView);
    }

    public void getDefaultAddress(String sign) {
        request(mModel.getUserDefaultAddress(sign), data -> mRootView.getDefaultAddressRsp(data));
    }

    // 预约时间
    public void getCleanTime(String goodsId) {
        request(mModel.getCleanTime(goodsId), data -> mRootView.cleanTimeList(data));
    }

    // 推荐列表
    public void getRecommendList(String type) {
        request(mModel.getRecommendRepairTList(type), data -> mRootView.recommendList(data));
    }

    public void getCouponList(String sign, String payOrder) {
        request(mModel.getCouponList(sign, payOrder), data -> mRootView.getCouponList(data));
    }

    public void submitOrder(String sign, String source, String goodsId, String skuId, String subscribeDate, String subscribeSubTime,
                            String subscribeRangeTime, String couponsId, String num, String addressId, String remarks, String checkAct) {
        request(mModel.submitOrder(sign, source, goodsId, skuId, subscribeDate, subscribeSubTime, subscribeRangeTime, couponsId,
                num, addressId, remarks, checkAct), data -> mRootView.submitOrder(data));
    }

    public void getPayResult(String sign, String orderId) {
        request(mModel.getPayResult(sign, orderId), data -> mRootView.getPayResult(data));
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
