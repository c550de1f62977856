/*
 * Fetches the coupons available to a user by sending the token and order amount to
 * CommonService.getCouponList and re-emitting the response unchanged. Gson and Application are
 * field-injected after construction through CouponListActivityModel_Factory, and onDestroy sets
 * them back to null.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.CouponListActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Coupons;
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
public class CouponListActivityModel extends BaseModel implements CouponListActivityContract.Model {
    /**
     * Package-private so the members injector can assign it; null until injection and again after
     * onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager is the only constructor argument; getCouponList reaches the service
     * through it as mRepositoryManager.
     */
    @Inject
    public CouponListActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * token and orderAmount are forwarded as given in that order, and the response is re-emitted
     * unchanged.
     */
    @Override
    public Observable<BaseEntity<Coupons>> getCouponList(String token, String orderAmount) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getCouponList(token,orderAmount).flatMap(new Function<BaseEntity<Coupons>, ObservableSource<BaseEntity<Coupons>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Coupons>> apply(BaseEntity<Coupons> couponsBaseEntity) {
                        return Observable.just(couponsBaseEntity);
                    }
                });
    }

    /**
     * Calls the BaseModel teardown, then clears both injected references so they read as null
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
