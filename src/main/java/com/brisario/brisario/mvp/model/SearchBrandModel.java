/*
 * Gives the brand search screen four CommonService queries: brands by name, the product type
 * classification, hot complaint directs, and brands for a subtype id. Each method gets the service
 * from the repository manager and returns its Observable, with every item passed on unchanged.
 * Gson and Application are field-injected after construction and set to null in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.SearchBrandContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.Classification;
import com.brisario.brisario.mvp.model.entity.HotComlpains;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchBrandModel extends BaseModel implements SearchBrandContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchBrandModel(IRepositoryManager repositoryManager) { //构造函数参数
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<Brands>> getBrand(String name) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getBrands(name).flatMap(brandsBaseEntity -> Observable.just(brandsBaseEntity));
    }

    /**
     * Unlike the other queries, this result is not wrapped in BaseEntity; the service emits the
     * Classification object itself.
     */
    @Override
    public Observable<Classification> getTypes() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getTypes().flatMap(classificationObservable -> Observable.just(classificationObservable));
    }

    /**
     * getDirects calls CommonService.getHotComplain, so the two names refer to the same request.
     */
    @Override
    public Observable<BaseEntity<HotComlpains>> getDirects() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getHotComplain().flatMap(hotComplainsObservable -> Observable.just(hotComplainsObservable));
    }

    /**
     * Differs from getBrand because it filters by subtype id through getProductBrands instead of
     * by name through getBrands.
     */
    @Override
    public Observable<BaseEntity<Brands>> getBrands(String subtypeId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getProductBrands(subtypeId).flatMap(brandsBaseEntity -> Observable.just(brandsBaseEntity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
