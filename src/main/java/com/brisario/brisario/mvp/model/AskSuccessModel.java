/*
 * Data layer for the ask-success screen. Each method asks the repository manager for the
 * CommonService Retrofit interface and returns that endpoint's Observable for the presenter to
 * subscribe to. Nothing is sent until something subscribes. The flatMap wraps each response in
 * Observable.just, so the value reaches the caller unchanged. The injected Gson and Application
 * fields are not read by any method here and are cleared in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.AskSuccessContract;
import com.brisario.brisario.mvp.model.entity.AskDetails;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class AskSuccessModel extends BaseModel implements AskSuccessContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AskSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops the injected references so the destroyed model no
     * longer holds the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * page is a String, so a page such as "1" is sent as text without being parsed or
     * range-checked here.
     */
    @Override
    public Observable<BaseEntity<AskDetails>> getAskDetails(String token, String topicId, String page) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getAskDetails(token, topicId, page)
               .flatMap((Function<BaseEntity<AskDetails>, Observable<BaseEntity<AskDetails>>>) listBaseEntity -> Observable.just(listBaseEntity));

    }

    /**
     * The fixed platform string "android" goes in as the fourth argument, so callers supply only
     * token, type and the id to collect.
     */
    @Override
    public Observable<BaseEntity> addCollect(String token, String type, String byCollectId) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .addCollectTopic(token, type, byCollectId,"android")
               .flatMap((Function<BaseEntity, Observable<BaseEntity>>) listBaseEntity -> Observable.just(listBaseEntity));

    }

    /**
     * Unlike addCollect, no platform string is sent; the three arguments are forwarded in the
     * order given.
     */
    @Override
    public Observable<BaseEntity> cancelCollect(String token, String type, String byCancelId) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .cancelCollectTopic(token, type, byCancelId)
                .flatMap((Function<BaseEntity, Observable<BaseEntity>>) listBaseEntity -> Observable.just(listBaseEntity));

    }

    /**
     * memberId follows id as the fourth argument, and no argument is checked for null or empty
     * before the request is built.
     */
    @Override
    public Observable<BaseEntity> invite(String token, String type, String id, String memberId) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .inviteTopic(token, type, id,memberId)
                .flatMap((Function<BaseEntity, Observable<BaseEntity>>) listBaseEntity -> Observable.just(listBaseEntity));

    }
}
