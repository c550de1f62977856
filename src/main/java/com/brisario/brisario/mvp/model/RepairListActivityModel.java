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

/**
 * Unlike RegisterBindModel, mGson and mApplication are field-injected. They are null inside the
 * constructor and are set only after it returns.
 */
@ActivityScope
public class RepairListActivityModel extends BaseModel implements RepairListActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public RepairListActivityModel(IRepositoryManager repositoryManager) { //构造函数参数
        super(repositoryManager);

    }

    @Override
    public Observable<BaseEntity<Repairs>> repairTypeList(String pageSize, String page, String sign) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .repairTypeList(pageSize,page,sign).flatMap(indexAd -> Observable.just(indexAd));
    }

    @Override
    public Observable<BaseEntity<IndexHotAdArray>> getIndexHotAd(String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getIndexHotAd(type).flatMap(baseEntityObservable -> Observable.just(baseEntityObservable));
    }

    @Override
    public Observable<BaseEntity> changerDot(String uid) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .changerDot(uid).flatMap(baseEntityObservable -> Observable.just(baseEntityObservable));
    }

    /**
     * Clears the injected fields. The network methods above go only through mRepositoryManager and
     * never read them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
