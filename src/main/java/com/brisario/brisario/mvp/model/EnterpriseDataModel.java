/*
 * Loads detail data for one company id through CommonService.getEnterpriseData and returns that
 * Observable with each item re-emitted unchanged. Only the repository manager comes through the
 * constructor. Gson and Application are set by field injection after construction, and onDestroy
 * clears them again.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.EnterpriseDataContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.EnterpriseData;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 *
 * @ Description 公司详细信息
 */
@ActivityScope
public class EnterpriseDataModel extends BaseModel implements EnterpriseDataContract.Model{

    /**
     * Filled by field injection after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EnterpriseDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<EnterpriseData>> getEnterpriseData(String cmpId) {
        // cmpId is passed through as given. An empty or null id is not checked here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getEnterpriseData(cmpId)
                .flatMap(enterpriseDataBaseEntity -> Observable.just(enterpriseDataBaseEntity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both injected fields become null here. A destroyed model is not injected again by the
        // code shown.
        mGson = null;
        mApplication = null;
    }
}
