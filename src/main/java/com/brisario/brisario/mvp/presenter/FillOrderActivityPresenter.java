package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.FillOrderActivityContract;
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
public class FillOrderActivityPresenter extends BasePresenter<FillOrderActivityContract.Model, FillOrderActivityContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public FillOrderActivityPresenter(FillOrderActivityContract.Model model, FillOrderActivityContract.View rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    public void getDefaultAddress(String sign) {
        request(mModel.getDefaultAddress(sign), data -> mRootView.getDefaultAddressRsp(data));
    }

    public void getUserUseTime(String sign) {
        request(mModel.getUserUseTime(sign), data -> mRootView.userUseTimeList(data));
    }

    public void searchBrand(String keywords) {
        request(mModel.searchBrand(keywords), data -> mRootView.searchBrandRsp(data));
    }

    public void subOrder(String sign, String brandName, String model, String isWarranty, String budgetLow, String budgetHigh,
                         String question, String addressId, String goodsId, String useTime) {
        request(mModel.subOrder(sign, brandName, model, isWarranty, budgetLow, budgetHigh, question, addressId, goodsId, useTime),
                data -> mRootView.subOrderRsp(data));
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
