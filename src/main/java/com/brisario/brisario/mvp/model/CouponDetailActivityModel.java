/*
 * Fetches the details of one coupon by passing the token and id to CommonService.getCouponDetail
 * and re-emitting the response unchanged. Gson and Application are set by field injection after
 * construction, through CouponDetailActivityModel_Factory and its members injector, and onDestroy
 * sets them back to null.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.CouponDetailActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.CouponDetail;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层实现
 * ================================================
 */
@ActivityScope
public class CouponDetailActivityModel extends BaseModel implements CouponDetailActivityContract.Model {
    /**
     * Package-private for field injection; the field is null between construction and injection
     * and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager is constructor-injected; it becomes BaseModel's
     * mRepositoryManager, which getCouponDetail uses.
     */
    @Inject
    public CouponDetailActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * token comes before id in both this method and the service call, and the response is
     * re-emitted unchanged.
     */
    @Override
    public Observable<BaseEntity<CouponDetail>> getCouponDetail(String token, String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getCouponDetail(token,id).flatMap(new Function<BaseEntity<CouponDetail>, ObservableSource<BaseEntity<CouponDetail>>>() {
                    @Override
                    public ObservableSource<BaseEntity<CouponDetail>> apply(BaseEntity<CouponDetail> couponDetailBaseEntity) {
                        return Observable.just(couponDetailBaseEntity);
                    }
                });
    }

    /**
     * BaseModel teardown runs first, then both injected references are dropped; reading them
     * afterwards yields null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
