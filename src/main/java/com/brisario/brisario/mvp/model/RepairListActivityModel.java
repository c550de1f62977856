/*
 * Gives the repair-list screen three network calls through the CommonService Retrofit interface: a
 * paged repair list, hot ads for a position, and a token-based changerDot request. Only the
 * repository manager comes through the constructor. Gson and Application are field-injected
 * afterwards, so they are still null inside the constructor, and onDestroy clears them again.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.RepairListActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.Repairs;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RepairListActivityModel extends BaseModel implements RepairListActivityContract.Model {
    /**
     * Package-private rather than private so that the members injector in this package can assign
     * it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public RepairListActivityModel(IRepositoryManager repositoryManager) { //构造函数参数
        super(repositoryManager);

    }

    /**
     * url, token and page go to CommonService.repairTypeList unchanged, and the flatMap re-emits
     * each BaseEntity as it is, so errors and completion come straight from the service call.
     */
    @Override
    public Observable<BaseEntity<Repairs>> repairTypeList(String url, String token, String page) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .repairTypeList(url,token,page).flatMap(indexAd -> Observable.just(indexAd));
    }

    @Override
    public Observable<BaseEntity<IndexHotAdArray>> getIndexHotAd(String position) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getIndexHotAd(position).flatMap(baseEntityObservable -> Observable.just(baseEntityObservable));
    }

    @Override
    public Observable<BaseEntity> changerDot(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .changerDot(token).flatMap(baseEntityObservable -> Observable.just(baseEntityObservable));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
