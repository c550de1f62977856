/*
 * Backs an order-submission screen with six CommonService calls: submit an order, list bookable
 * times for a goods id, fetch the default address, list recommended repair entries, list coupons
 * for an amount, and check a payment result. Each method gets the service from the repository
 * manager and returns the endpoint's Observable of BaseEntity. Responses are re-emitted unchanged
 * through flatMap and Observable.just, so errors and payloads reach the presenter exactly as the
 * service gives them. Gson and Application are injected into fields after construction and cleared
 * in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.SubOrderActivityContract;
import com.brisario.brisario.mvp.model.entity.AppointmentTime;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Coupons;
import com.brisario.brisario.mvp.model.entity.PaySuccessRsp;
import com.brisario.brisario.mvp.model.entity.Repairs;
import com.brisario.brisario.mvp.model.entity.SubmitOrderRsp;
import com.brisario.brisario.mvp.model.entity.UserServiceAddress;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class SubOrderActivityModel extends BaseModel implements SubOrderActivityContract.Model {
    /**
     * Assigned by the members injector after the constructor returns, and set back to null in
     * onDestroy.
     */
    @Inject
    Gson mGson;
    /**
     * Injected like mGson. Code in the constructor sees it as null.
     */
    @Inject
    Application mApplication;

    /**
     * Takes only the repository manager. The factory performs the field injection afterwards.
     */
    @Inject
    public SubOrderActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * All twelve values are Strings forwarded in the same order to submitOrder. A swapped argument
     * is not caught by the compiler, and no value is checked or defaulted here.
     */
    @Override
    public Observable<BaseEntity<SubmitOrderRsp>> submitOrder(String token, String source, String goodsId, String skuId, String subscribeDate,
                                                  String subscribeSubTime, String subscribeRangeTime, String couponsId, String num, String addressId,
                                                  String remark, String checkAct) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .submitOrder(token, source, goodsId, skuId, subscribeDate,  subscribeSubTime,  subscribeRangeTime, couponsId, num, addressId, remark, checkAct)
                .flatMap(new Function<BaseEntity<SubmitOrderRsp>, ObservableSource<BaseEntity<SubmitOrderRsp>>>() {

                    // Wraps the same object in a new Observable, so the emitted value is identical
                    // to the service's.
                    @Override
                    public ObservableSource<BaseEntity<SubmitOrderRsp>> apply(BaseEntity<SubmitOrderRsp> data) {
                        return Observable.just(data);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<AppointmentTime>> getCleanTime(String goodsId) {
        // goodsId is forwarded unchanged to getCleanTimeList.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCleanTimeList(goodsId)
                .flatMap(new Function<BaseEntity<AppointmentTime>, ObservableSource<BaseEntity<AppointmentTime>>>() {
                    @Override
                    public ObservableSource<BaseEntity<AppointmentTime>> apply(BaseEntity<AppointmentTime> data) {
                        return Observable.just(data);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<UserServiceAddress>> getUserDefaultAddress(String token) {
        // token goes straight through. Errors from the call reach the subscriber unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDefaultAddress(token)
                .flatMap(new Function<BaseEntity<UserServiceAddress>, ObservableSource<BaseEntity<UserServiceAddress>>>() {
                    @Override
                    public ObservableSource<BaseEntity<UserServiceAddress>> apply(BaseEntity<UserServiceAddress> data) {
                        return Observable.just(data);
                    }
                });
    }

    /**
     * The token is the only input, forwarded unchanged to the same-named service method.
     */
    @Override
    public Observable<BaseEntity<Repairs>> getRecommendRepairTList(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRecommendRepairTList(token)
                .flatMap(new Function<BaseEntity<Repairs>, ObservableSource<BaseEntity<Repairs>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Repairs>> apply(BaseEntity<Repairs> data) {
                        return Observable.just(data);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<Coupons>> getCouponList(String token, String orderAmount) {
        // token and orderAmount keep their order into getCouponList. Both are Strings, so swapping them
        // is not caught at compile time.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCouponList(token,orderAmount)
                .flatMap(new Function<BaseEntity<Coupons>, ObservableSource<BaseEntity<Coupons>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Coupons>> apply(BaseEntity<Coupons> data) {
                        return Observable.just(data);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<PaySuccessRsp>> getPayResult(String token, String orderId) {
        // token comes before orderId. Both are Strings, so the order is not enforced by the
        // compiler.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPayResult(token,orderId)
                .flatMap(new Function<BaseEntity<PaySuccessRsp>, ObservableSource<BaseEntity<PaySuccessRsp>>>() {
                    @Override
                    public ObservableSource<BaseEntity<PaySuccessRsp>> apply(BaseEntity<PaySuccessRsp> data) {
                        return Observable.just(data);
                    }
                });
    }

    /**
     * The base cleanup runs before the two injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
