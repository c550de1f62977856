/*
 * Each request is a single call on CommonService obtained from the repository manager. Two of the
 * three requests pass the result through flatMap, which re-emits every item unchanged. Only the
 * repository manager is taken by the constructor. Gson and Application are filled by field
 * injection afterwards and cleared in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.EnterpriseListContract;
import com.brisario.brisario.mvp.model.entity.AnalysisBannerData;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.HomeEnterpriseList;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for the enterprise list screen. It loads product statistics, the enterprise list and
 * banner data, from a token, a page and a number of days.
 */
@ActivityScope
public class EnterpriseListModel extends BaseModel implements EnterpriseListContract.Model {

/**
 * Dagger calls this constructor. Field injection of mGson and mApplication happens only after it
 * returns.
 */
@Inject
public EnterpriseListModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
}

    /**
     * Null until field injection runs and null again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Override
    public Observable<BaseEntity<ProductStatistic>> getProductStatistic(String token) {
        // Returns the service Observable directly, without the flatMap the other two methods use.
        // Subscribers see the same items either way.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProductStatistic(token);
    }

    @Override
    public Observable<BaseEntity<HomeEnterpriseList>> getEnterprise(String page) {
        // page is forwarded as a String without checks, so any parsing or range rule belongs to
        // the service.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getEnterpriseList(page)
                .flatMap(enterpriseListBaseEntity -> Observable.just(enterpriseListBaseEntity));
    }

    @Override
    public Observable<BaseEntity<AnalysisBannerData>> getAnalysisBannerData(String days) {
        // days goes through unchanged. An empty or null value is not checked here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAnalysisBannerData(days)
                .flatMap(analysisBannerDataBaseEntity -> Observable.just(analysisBannerDataBaseEntity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and leaves both injected fields null.
        mGson = null;
        mApplication = null;
    }
}
