/*
 * Drives VIP purchase for a token: listing VIP offers, creating a payment order, checking an order
 * by its out trade number, redeeming a code, checking the user and loading product statistics.
 * Each method makes one CommonService call and returns its Observable, mostly through a flatMap
 * that re-emits the entity unchanged. The class itself produces no trade number, so the caller
 * must supply the one checkOrder needs. Gson and Application are field-injected and cleared in
 * onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.PurchaseVipContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.OrderPay;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.entity.PurchaseVipEntity;
import com.brisario.brisario.mvp.model.entity.UserInfo;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PurchaseVipModel extends BaseModel implements PurchaseVipContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PurchaseVipModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<PurchaseVipEntity>> purchaseVipList(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).purchaseVipList(token)
                .flatMap(vipListEntityBaseEntity -> Observable.just(vipListEntityBaseEntity));
    }

    /**
     * totalFee is a string and is not parsed or range-checked here, so its format is whatever the
     * caller passes.
     */
    @Override
    public Observable<BaseEntity<OrderPay>> orderPay(String token, String totalFee, String vip) {
        // Only token, totalFee and vip come from the caller. The four trailing string literals
        // are sent unchanged with every VIP payment request, so editing them changes every order
        // sent.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).payVipOrder(token, totalFee, vip, "\u793a\u4f8b\u4f1a\u5458\u8d2d\u4e70", "\u793a\u4f8b\u670d\u52a1\u7ba1\u5bb6VIP", "APP", "1")
                .flatMap(orderPayBaseEntity -> Observable.just(orderPayBaseEntity));
    }

    @Override
    public Observable<BaseEntity> checkOrder(String token, String outTradeNo) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).vipOrderCheck(token, outTradeNo)
                .flatMap(integerBaseEntity -> Observable.just(integerBaseEntity));
    }

    @Override
    public Observable<BaseEntity> exchangeVip(String token, String code) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).exchangeVip(token, code)
                .flatMap(entity -> Observable.just(entity));
    }

    @Override
    public Observable<BaseEntity<UserInfo>> checkUser(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkUser(token)
                .flatMap(entity -> Observable.just(entity));
    }

    @Override
    public Observable<BaseEntity<ProductStatistic>> getProductStatistic(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProductStatistic(token);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and only then are the two injected references cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
