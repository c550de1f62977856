/*
 * Fetches a paged TheIntegralSubsidiary result for a token through CommonService. Only the
 * repository manager is a constructor argument. mGson and mApplication are package-visible fields
 * that MyIntegralModel_MembersInjector sets after construction, which is why they cannot be
 * private.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.MyIntegralContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.TheIntegralSubsidiary;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyIntegralModel extends BaseModel implements MyIntegralContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyIntegralModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<TheIntegralSubsidiary>> getTheIntegralSubsidiary(String token, int page, int pageSize) {
        // page and pageSize are ints and go to the service as given; for example, page 1 with
        // pageSize 10 is sent as 1 and 10. The flatMap re-emits each response unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTheIntegralSubsidiary(token,page,pageSize).flatMap(data -> Observable.just(data));
    }
}
