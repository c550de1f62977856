/*
 * Supplies order-detail network calls for one activity scope. Each method obtains the
 * CommonService implementation from the repository manager that the constructor hands to
 * BaseModel, then invokes one endpoint with the caller's token and identifier. It returns the
 * resulting Observable for the caller to subscribe to. Apart from the two injected fields, which
 * onDestroy clears, no state is kept between calls.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.OrderDetailsContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Order;
import com.brisario.brisario.mvp.model.entity.Payment;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailsModel extends BaseModel implements OrderDetailsContract.Model {
    /**
     * Injected after construction rather than through the constructor, so it is still null inside
     * the constructor; OrderDetailsModel_MembersInjector sets it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<Order>> getOrderDetails(String token,String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getOrderDetails(token,id)
                .flatMap(longBaseEntity -> Observable.just(longBaseEntity));
    }

    @Override
    public Observable<BaseEntity> checkOrder(String token,String tradeNo) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .checkOrder(token,tradeNo)
                .flatMap(longBaseEntity -> Observable.just(longBaseEntity));
    }

    /**
     * Forwards to orderPay, not PaymentIn, with the arguments in the order token, id,
     * payType.
     */
    @Override
    public Observable<BaseEntity<Payment>> PaymentIn(String token,String id,String payType) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .orderPay(token,id,payType)
                .flatMap(longBaseEntity -> Observable.just(longBaseEntity));
    }

    @Override
    public Observable<BaseEntity> cancelOrder(String token,String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .cancelOrder(token,id)
                .flatMap(longBaseEntity -> Observable.just(longBaseEntity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after BaseModel's own cleanup; from here on mGson and mApplication read as null.
        this.mGson = null;
        this.mApplication = null;
    }
}
