/*
 * Data layer for attribute selection. One method fetches the appeal question for a subtype, and
 * the other looks up an address from the device's IP. Both get CommonService from the repository
 * manager and return the service's Observable, and the flatMap passes each response through
 * unchanged. The injected Gson and Application are not used by either method and are nulled in
 * onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.AttributeSelectionContract;
import com.brisario.brisario.mvp.model.entity.AttributeAppealQuestion;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.websiteAddress;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class AttributeSelectionModel extends BaseModel implements AttributeSelectionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    //高德地图key
    public String GAOKE ="YOUR_AMAP_KEY";

    @Inject
    public AttributeSelectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then both injected references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The int brandNameRequired is forwarded as given. No range is checked here.
     */
    @Override
    public Observable<BaseEntity<AttributeAppealQuestion>> getAttributeAppealQuestion(String subtypeId, int brandNameRequired) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getAttributeAppealQuestion(subtypeId, brandNameRequired)
                .flatMap((Function<BaseEntity<AttributeAppealQuestion>, Observable<BaseEntity<AttributeAppealQuestion>>>) listBaseEntity -> Observable.just(listBaseEntity));


    }

    /**
     * The first argument to getipaddress is a complete URL rather than a path, and GAOKE goes in
     * as the second, so the target address is fixed in this method. The result is a bare
     * websiteAddress, not wrapped in BaseEntity like the other call.
     */
    @Override
    public Observable<websiteAddress> getIpAddress() {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getipaddress("https://restapi.amap.com/v3/ip", GAOKE)
                .flatMap((Function<websiteAddress, Observable<websiteAddress>>) listBaseEntity -> Observable.just(listBaseEntity));


    }
}
