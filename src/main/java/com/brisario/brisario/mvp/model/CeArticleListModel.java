package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.CeArticleListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.CeArticles;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Takes Gson and Application through its constructor, so both fields are set before any request
 * method runs and can stay private.
 */
@ActivityScope
public class CeArticleListModel extends BaseModel implements CeArticleListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CeArticleListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * After this, mGson and mApplication are null. getCedata does not read either field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * typeId and page stay strings. They are neither checked nor converted here, so paging values
     * reach the service exactly as the caller formats them.
     */
    @Override
    public Observable<BaseEntity<CeArticles>> getCedata(String type, String typeId,String page) {
        // The endpoint address is fixed in this call as the first argument. type, typeId and page
        // follow in that order.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                  .getCeData("http://api.consumer-app.example/v3/cechoice-article/listNew",type,typeId,page)
                .flatMap(new Function<BaseEntity<CeArticles>, Observable<BaseEntity<CeArticles>>>() {
                    // Passes each response through unchanged.
                    @Override
                    public Observable<BaseEntity<CeArticles>> apply(@NonNull BaseEntity<CeArticles> ceArticlesBaseEntity) {
                        return Observable.just(ceArticlesBaseEntity);
                    }
                });
    }
}
