/*
 * Searches for complaints similar to a given one by reusing the general complaint-list request of
 * CommonService. getSimilarComplain gets that service from the repository manager held by
 * BaseModel and returns its Observable through a flatMap that passes responses along unchanged.
 * Gson and Application are set by field injection and cleared again in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.SimilarComplainContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 与 {@link SimilarComplainContract.Model} 对应
 */
@ActivityScope
public class SimilarComplainModel extends BaseModel implements SimilarComplainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Only the repository manager is supplied here; mGson and mApplication are still null until
     * the injector fills them, so the constructor must not use them.
     */
    @Inject
    public SimilarComplainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<Recommends>> getSimilarComplain(String keywords, String page,String id) {
        // Reuses getComplainList, putting page, keywords and id in the third, sixth and seventh
        // positions. The other four arguments are always null, and the flatMap passes responses
        // through unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getComplainList(null,null,page,null,null,keywords,id).flatMap(new Function<BaseEntity<Recommends>, ObservableSource<BaseEntity<Recommends>>>() {
            @Override
            public ObservableSource<BaseEntity<Recommends>> apply(BaseEntity<Recommends> recommendsBaseEntity) throws Exception {
                return Observable.just(recommendsBaseEntity);
            }
        });
    }

    @Override
    public void onDestroy() {
        // After the parent cleanup, both injected references are set to null and are not refilled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
