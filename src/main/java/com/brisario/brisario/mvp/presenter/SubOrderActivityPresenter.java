/*
 * Drives order submission for a goods item. It loads the default address, bookable times for a
 * goods id, a recommendation list and coupons for an order amount, then submits the order and
 * checks its pay result. Each method forwards its arguments to one model call via RxUtils.request
 * and hands the reply to a view callback with the same purpose. The presenter keeps no order state
 * between calls, so the view must supply every value again on each call.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.SubOrderActivityContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SubOrderActivityPresenter extends BasePresenter<SubOrderActivityContract.Model, SubOrderActivityContract.View> {
    /**
     * Field-injected by Dagger after construction, so these are null inside the constructor.
     */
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
        RxUtils.request(mRootView, mErrorHandler, mModel.getUserDefaultAddress(sign), data -> mRootView.getDefaultAddressRsp(data));
    }

    // 预约时间
    public void getCleanTime(String goodsId) {
        RxUtils.request(mRootView, mErrorHandler, mModel.getCleanTime(goodsId), data -> mRootView.cleanTimeList(data));
    }

    // 推荐列表
    public void getRecommendList(String token) {
        // The token is passed as is to the model's getRecommendRepairTList.
        RxUtils.request(mRootView, mErrorHandler, mModel.getRecommendRepairTList(token), data -> mRootView.recommendList(data));
    }

    public void getCouponList(String sign, String orderAmount) {
        // orderAmount stays a string, so the view decides its format before calling.
        RxUtils.request(mRootView, mErrorHandler, mModel.getCouponList(sign, orderAmount), data -> mRootView.getCouponList(data));
    }

    public void submitOrder(String sign, String source, String goodsId, String skuId, String subscribeDate, String subscribeSubTime,
                            String subscribeRangeTime, String couponsId, String num, String addressId, String remarks, String checkAct) {
        // All twelve strings are forwarded positionally, so their order must match the model's
        // submitOrder signature.
        RxUtils.request(mRootView, mErrorHandler, mModel.submitOrder(sign, source, goodsId, skuId, subscribeDate, subscribeSubTime, subscribeRangeTime, couponsId,
                num, addressId, remarks, checkAct), data -> mRootView.submitOrder(data));
    }

    public void getPayResult(String sign, String orderId) {
        RxUtils.request(mRootView, mErrorHandler, mModel.getPayResult(sign, orderId), data -> mRootView.getPayResult(data));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
