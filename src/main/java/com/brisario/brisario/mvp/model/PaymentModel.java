/*
 * Wraps payment-related calls on CommonService: starting a payment for goods and an address,
 * checking stock for one goods identifier, and checking an order by trade number. Each method
 * obtains the service from the repository manager passed up to BaseModel and returns the service's
 * Observable, passed through flatMap unchanged. The injected Gson and Application fields are
 * filled after construction and set to null in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.PaymentContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Payment;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PaymentModel extends BaseModel implements PaymentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PaymentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<Payment>> PaymentIn(String token, String goodsIds, String addressId, String payType) {
        // Arguments go to the service in the order token, goodsIds, addressId, payType. Reordering them
        // here changes what lands in each slot.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .PaymentIn(token,goodsIds,addressId, payType)
                .flatMap(longBaseEntity -> Observable.just(longBaseEntity));
    }

    @Override
    public Observable<BaseEntity> checkInventory(String goodsId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .checkInventory(goodsId)
                .flatMap(longBaseEntity -> Observable.just(longBaseEntity));
    }

    @Override
    public Observable<BaseEntity> checkOrder(String token, String tradeNo) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .checkOrder(token,tradeNo)
                .flatMap(longBaseEntity -> Observable.just(longBaseEntity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so any code reading these fields after destruction sees
        // null.
        this.mGson = null;
        this.mApplication = null;
    }
}
