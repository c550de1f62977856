/*
 * Activity-scoped model that turns two CommonService requests into Observables. setAddress
 * forwards its seven strings in order to the service and passes each response through a flatMap
 * that re-emits it unchanged, while getProductStatistic returns the service Observable directly.
 * mGson and mApplication are filled by field injection after construction and cleared in
 * onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.BindIdentityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.BindIdentity;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class BindIdentityModel extends BaseModel implements BindIdentityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor, and the annotated fields are set
     * afterwards by BindIdentityModel_MembersInjector, so they are still null while this body
     * runs.
     */
    @Inject
    public BindIdentityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<BindIdentity>> setAddress(String token,String username,String mobile,String address,String arLevel1,String arLevel2,String arLevel3) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .setAddress(token,username,mobile,address,arLevel1,arLevel2,arLevel3)
                .flatMap(new Function<BaseEntity<BindIdentity>, Observable<BaseEntity<BindIdentity>>>() {
                    @Override
                    public Observable<BaseEntity<BindIdentity>> apply(@NonNull BaseEntity<BindIdentity> response) {
                        // Observable.just emits the same response object and completes, so the
                        // outer stream carries the service response exactly as received.
                        return Observable.just(response);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<ProductStatistic>> getProductStatistic(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getProductStatistic(token);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
