/*
 * Model for the search screen that fetches keywords from CommonService through the repository
 * manager. Gson and Application come in as constructor arguments, not through field injection, and
 * onDestroy clears them.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.SearchContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Keywords;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    /**
     * Can be private because its value arrives through the constructor, so no members injector
     * needs to reach it.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager,Gson gson,Application application) { //构造函数参数
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<Keywords>> getKeyWord() {
        // The service method is named getKeyWork; the flatMap re-emits its BaseEntity<Keywords>
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getKeyWork().flatMap(keywordsBaseEntity -> Observable.just(keywordsBaseEntity));
    }

    @Override
    public Observable<BaseEntity> Shua(String phone) {
        return null;
    }
}
