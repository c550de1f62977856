/*
 * Provides two network reads: a payment-success result for an order and a service banner. Both
 * methods get CommonService from the repository manager held by BaseModel and return its
 * Observable behind a flatMap that re-emits each response as it is. Gson and Application arrive by
 * field injection after construction and are set to null in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.ServicePaySuccessContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.PaySuccess;
import com.brisario.brisario.mvp.model.entity.ServiceBanner;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 与 {@link ServicePaySuccessContract.Model} 对应
 */
@ActivityScope
public class ServicePaySuccessModel extends BaseModel implements ServicePaySuccessContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ServicePaySuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<PaySuccess>> getPaySuccessData(String token, String orderId) {
        // token and orderId are forwarded unchanged. The flatMap wraps each response in
        // Observable.just, so the emitted values and errors match the service call one for one.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPaySuccessData(token, orderId).flatMap(new Function<BaseEntity<PaySuccess>, ObservableSource<BaseEntity<PaySuccess>>>() {
            @Override
            public ObservableSource<BaseEntity<PaySuccess>> apply(BaseEntity<PaySuccess> paySuccessBaseEntity) throws Exception {
                return Observable.just(paySuccessBaseEntity);
            }
        });
    }

    @Override
    public Observable<BaseEntity<ServiceBanner>> getServiceBanner() {
        // This method takes no arguments, so unlike getPaySuccessData it sends no token. Each
        // banner response passes through the flatMap unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getServiceBanner().flatMap(new Function<BaseEntity<ServiceBanner>, ObservableSource<BaseEntity<ServiceBanner>>>() {
            @Override
            public ObservableSource<BaseEntity<ServiceBanner>> apply(BaseEntity<ServiceBanner> serviceBannerBaseEntity) throws Exception {
                return Observable.just(serviceBannerBaseEntity);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs first; then both injected references are released, so mGson and
        // mApplication are null from here on.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
