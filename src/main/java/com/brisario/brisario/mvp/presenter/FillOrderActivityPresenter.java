/*
 * Presenter for an order form. It loads the default address and the user's usage-time options,
 * searches brands by keyword and submits the order. Each time it passes a model observable, the
 * view and the error handler to RxUtils.request, with a lambda that delivers the result to one
 * view method. Dependencies come through the constructor and are cleared in onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.FillOrderActivityContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FillOrderActivityPresenter extends BasePresenter<FillOrderActivityContract.Model, FillOrderActivityContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    /**
     * The parameter order is handler, app manager, application, and
     * FillOrderActivityPresenter_Factory.get() passes its providers in that same order.
     */
    @Inject
    public FillOrderActivityPresenter(FillOrderActivityContract.Model model, FillOrderActivityContract.View rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    public void getDefaultAddress(String sign) {
        RxUtils.request(mRootView, mErrorHandler, mModel.getDefaultAddress(sign), data -> mRootView.getDefaultAddressRsp(data));
    }

    public void getUserUseTime(String sign) {
        RxUtils.request(mRootView, mErrorHandler, mModel.getUserUseTime(sign), data -> mRootView.userUseTimeList(data));
    }

    public void searchBrand(String keywords) {
        RxUtils.request(mRootView, mErrorHandler, mModel.searchBrand(keywords), data -> mRootView.searchBrandRsp(data));
    }

    public void subOrder(String sign, String brandName, String model, String isWarranty, String budgetLow, String budgetHigh,
                         String question, String addressId, String goodsId, String useTime) {
        // The ten values go to the model in the same order. budgetLow and budgetHigh stay strings,
        // so no numeric or range check happens here.
        RxUtils.request(mRootView, mErrorHandler, mModel.subOrder(sign, brandName, model, isWarranty, budgetLow, budgetHigh, question, addressId, goodsId, useTime),
                data -> mRootView.subOrderRsp(data));
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the three references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
