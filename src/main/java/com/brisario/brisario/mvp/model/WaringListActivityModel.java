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

/**
 * Receives every dependency through its constructor, so no members injector applies to this model.
 */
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

    /**
     * Clears the references after the base cleanup. Anything reading mGson or mApplication after
     * onDestroy gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Only one of the last two request arguments carries the caller's value. With appProjectId "7"
     * the call sends (…, null, "7"). With appProjectId null it sends (…, XfbApplication.regID,
     * null).
     */
    @Override
    public Observable<BaseEntity<ArticleAds>> getWarings(String userId, String page, String pageSize, String appProjectId) {
        String newAppProjectId = null;
        if (appProjectId == null)
            newAppProjectId = XfbApplication.regID;
        // The flatMap re-emits each entity unchanged, and errors and completion pass straight
        // through.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWarings(userId, page, pageSize, newAppProjectId, appProjectId).flatMap(entity -> Observable.just(entity));
    }


    @Override
    public Observable<BaseEntity<TheArticleLabel>> getTheArticleLabel(int pageNum, int pageSize, String entityId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTheArticleLabel(pageNum, pageSize, entityId).flatMap(entity -> Observable.just(entity));
    }

    @Override
    public Observable<BaseEntity<LifeArticleList>> getLifeList(String userId, String page, String pageSize) {
        // The last two arguments are fixed at null and "0" for every caller.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLifeArticleList(userId, page, pageSize, null, "0").flatMap(entity -> Observable.just(entity));
    }

    @Override
    public Observable<BaseEntity<ComplaintsOfDynamic>> getComplaintsRights(String userId, int pageNum, int pageSize, String entityId, int status, int type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getComplaintsRights(userId, pageNum, pageSize, entityId, status, type).flatMap(entity -> Observable.just(entity));
    }


}
