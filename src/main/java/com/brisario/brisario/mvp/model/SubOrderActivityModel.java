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

/**
 * Gson and Application are set by field injection after construction. The constructor itself only
 * receives the repository manager.
 */
@ActivityScope
public class SubOrderActivityModel extends BaseModel implements SubOrderActivityContract.Model {
    /**
     * These fields are non-private so the members injector in this package can assign them. Making
     * them private breaks that.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SubOrderActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * All twelve arguments are Strings passed by position to submitOrder. Reordering or swapping
     * any pair still compiles but sends values under the wrong names. Nothing is checked or
     * defaulted here.
     */
    @Override
    public Observable<BaseEntity<SubmitOrderRsp>> submitOrder(String id, String userId, String type, String code, String data,
                                                  String task, String items, String contacts, String timeStart, String timeEnd,
                                                  String remark, String sourceId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .submitOrder(id, userId, type, code, data,  task,  items, contacts, timeStart, timeEnd, remark, sourceId)
                .flatMap(new Function<BaseEntity<SubmitOrderRsp>, ObservableSource<BaseEntity<SubmitOrderRsp>>>() {

                    @Override
                    public ObservableSource<BaseEntity<SubmitOrderRsp>> apply(BaseEntity<SubmitOrderRsp> data) {
                        return Observable.just(data);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<AppointmentTime>> getCleanTime(String t) {
        // t is forwarded unchanged to getCleanTimeList.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCleanTimeList(t)
                .flatMap(new Function<BaseEntity<AppointmentTime>, ObservableSource<BaseEntity<AppointmentTime>>>() {
                    @Override
                    public ObservableSource<BaseEntity<AppointmentTime>> apply(BaseEntity<AppointmentTime> data) {
                        return Observable.just(data);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<UserServiceAddress>> getUserDefaultAddress(String userId) {
        // userId goes straight through. Errors from the call reach the subscriber unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDefaultAddress(userId)
                .flatMap(new Function<BaseEntity<UserServiceAddress>, ObservableSource<BaseEntity<UserServiceAddress>>>() {
                    @Override
                    public ObservableSource<BaseEntity<UserServiceAddress>> apply(BaseEntity<UserServiceAddress> data) {
                        return Observable.just(data);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<Repairs>> getRecommendRepairTList(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRecommendRepairTList(id)
                .flatMap(new Function<BaseEntity<Repairs>, ObservableSource<BaseEntity<Repairs>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Repairs>> apply(BaseEntity<Repairs> data) {
                        return Observable.just(data);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<Coupons>> getCouponList(String userId, String type) {
        // userId and type keep their order into getCouponList. Both are Strings, so swapping them
        // is not caught at compile time.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCouponList(userId,type)
                .flatMap(new Function<BaseEntity<Coupons>, ObservableSource<BaseEntity<Coupons>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Coupons>> apply(BaseEntity<Coupons> data) {
                        return Observable.just(data);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<PaySuccessRsp>> getPayResult(String orderId, String payType) {
        // orderId comes before payType. Both are Strings, so the order is not enforced by the
        // compiler.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPayResult(orderId,payType)
                .flatMap(new Function<BaseEntity<PaySuccessRsp>, ObservableSource<BaseEntity<PaySuccessRsp>>>() {
                    @Override
                    public ObservableSource<BaseEntity<PaySuccessRsp>> apply(BaseEntity<PaySuccessRsp> data) {
                        return Observable.just(data);
                    }
                });
    }

    /**
     * Clears the injected references. Anything that reads them afterwards gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
