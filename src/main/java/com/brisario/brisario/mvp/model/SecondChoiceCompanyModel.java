/*
 * Model for the second company-choice screen, offering two CommonService queries: hot complaint
 * directs and brands by name. Each method gets the Retrofit service from the repository manager
 * and returns its Observable, with items passed on unchanged. Gson and Application are set by
 * field injection after construction and cleared in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.SecondChoiceCompanyContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.HotComlpains;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SecondChoiceCompanyModel extends BaseModel implements SecondChoiceCompanyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SecondChoiceCompanyModel(IRepositoryManager repositoryManager) { //构造函数参数
        super(repositoryManager);
    }


    /**
     * Same request as SearchBrandModel.getDirects; both call CommonService.getHotComplain.
     */
    @Override
    public Observable<BaseEntity<HotComlpains>> getDirects() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getHotComplain().flatMap(hotComplainsBaseEntity -> Observable.just(hotComplainsBaseEntity));
    }

    @Override
    public Observable<BaseEntity<Brands>> getBrand(String name) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getBrands(name).flatMap(brandsBaseEntity -> Observable.just(brandsBaseEntity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected Application and Gson once the model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
