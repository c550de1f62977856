/*
 * Fetches one page of premium brands through CommonService, obtained from the repository manager
 * passed up to BaseModel, and returns the service's Observable unchanged. The injected Gson and
 * Application fields are set after construction and cleared in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.PremiumBrandContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.PremiumBrands;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PremiumBrandModel extends BaseModel implements PremiumBrandContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PremiumBrandModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<PremiumBrands>> getPremiumBrandList(String page) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getPremiumBrandList(page)
                .flatMap(longBaseEntity -> Observable.just(longBaseEntity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
