/*
 * Fetches article, label, life-list and complaint data as RxJava Observables through the
 * CommonService Retrofit interface obtained from the repository manager. Each request method
 * obtains the service on every call, builds the request from its arguments and re-emits each
 * response unchanged. The Gson and Application values arrive through the constructor and are
 * dropped in onDestroy, after the base class has run its own teardown.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.mvp.contract.WaringListActivityContract;
import com.brisario.brisario.mvp.model.entity.ArticleAds;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ComplaintsOfDynamic;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.model.entity.TheArticleLabel;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WaringListActivityModel extends BaseModel implements WaringListActivityContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WaringListActivityModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are cleared; after this call mGson and mApplication
        // are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Only one of the last two request arguments carries the caller's value. With isRecommend "7"
     * the call sends (…, null, "7"). With isRecommend null it sends (…, XfbApplication.regID,
     * null).
     */
    @Override
    public Observable<BaseEntity<ArticleAds>> getWarings(String typeId, String page, String pageSize, String isRecommend) {
        String identify = null;
        // regID is read at call time, so a change to it shows up in the next request.
        if (isRecommend == null)
            identify = XfbApplication.regID;
        // flatMap wraps each entity in Observable.just, so subscribers receive the Retrofit
        // response as it is, along with any error the call raises.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWarings(typeId, page, pageSize, identify, isRecommend).flatMap(entity -> Observable.just(entity));
    }


    @Override
    public Observable<BaseEntity<TheArticleLabel>> getTheArticleLabel(int pageNum, int pageSize, String tag) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTheArticleLabel(pageNum, pageSize, tag).flatMap(entity -> Observable.just(entity));
    }

    @Override
    public Observable<BaseEntity<LifeArticleList>> getLifeList(String typeId, String page, String pageSize) {
        // Unlike getWarings, the last two arguments are fixed at null and "0" whatever the caller
        // passes.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLifeArticleList(typeId, page, pageSize, null, "0").flatMap(entity -> Observable.just(entity));
    }

    @Override
    public Observable<BaseEntity<ComplaintsOfDynamic>> getComplaintsRights(String token, int pageNum, int pageSize, String tag, int type, int brandId) {
        // All six arguments are forwarded in the same order, and token is passed on without
        // checks.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getComplaintsRights(token, pageNum, pageSize, tag, type, brandId).flatMap(entity -> Observable.just(entity));
    }


}
