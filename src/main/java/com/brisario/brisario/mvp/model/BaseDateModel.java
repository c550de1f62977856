/*
 * Shared data layer for requests used across screens: a floating home advert, a version check, a
 * user check, article collect and uncollect with collect status, a switch flag, categories,
 * service and activity status, and an index coupon. Each method gets CommonService from the
 * repository manager, calls one endpoint and returns its Observable, and the flatMap re-emits the
 * response unchanged. Unlike the screen models, it has no injected Gson or Application, no
 * onDestroy override and no ActivityScope annotation. Several calls fill in fixed values: ARTICLE,
 * "android" and "20".
 */
package com.brisario.brisario.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.BaseContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Categorys;
import com.brisario.brisario.mvp.model.entity.HomeSuspendedAdvertising;
import com.brisario.brisario.mvp.model.entity.HxSwitch;
import com.brisario.brisario.mvp.model.entity.IndexActivityStatus;
import com.brisario.brisario.mvp.model.entity.ServiceIndexStatus;
import com.brisario.brisario.mvp.model.entity.UserInfo;
import com.brisario.brisario.mvp.model.entity.Version;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class BaseDateModel extends BaseModel implements BaseContract.Model {
    /**
     * This field is public, static and not final, so any code can reassign it. Doing so changes
     * the type value that addArticle and dropArticle send on every later call.
     */
    public static String ARTICLE="2";

    @Inject
    public BaseDateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The token is forwarded as given. Each method here passes the service's response
     * through the flatMap unchanged.
     */
    @Override
    public Observable<BaseEntity<HomeSuspendedAdvertising>> getHomeSuspendedAdvertising(String token) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getHomeSuspendedAdvertising(token)
                .flatMap((Function<BaseEntity<HomeSuspendedAdvertising>, Observable<BaseEntity<HomeSuspendedAdvertising>>>) listBaseEntity -> Observable.just(listBaseEntity));

    }



    /**
     * Fetches version data through getVersion for the given client string.
     */
    @Override
    public Observable<BaseEntity<Version>> getDate(String client) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getVersion(client)
                .flatMap((Function<BaseEntity<Version>, Observable<BaseEntity<Version>>>) listBaseEntity -> Observable.just(listBaseEntity));


    }

    /**
     * The response is typed as BaseEntity<UserInfo>; any check of its content is left to the
     * subscriber.
     */
    @Override
    public Observable<BaseEntity<UserInfo>> checkUser(String token) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .checkUser(token)
               .flatMap((Function<BaseEntity<UserInfo>, Observable<BaseEntity<UserInfo>>>) listBaseEntity -> Observable.just(listBaseEntity));

    }

    /**
     * Sends token and id, then ARTICLE in the type position and "android" as the platform.
     * dropArticle sends the same fixed pair.
     */
    @Override
    public Observable<BaseEntity> addArticle(String token, String id, String articleId) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .addArticle(token,id,ARTICLE,"android")
                .flatMap((Function<BaseEntity, Observable<BaseEntity>>) listBaseEntity -> Observable.just(listBaseEntity));
    }

    /**
     * Uses the same argument order as addArticle, so a change to ARTICLE affects both calls at
     * once.
     */
    @Override
    public Observable<BaseEntity> dropArticle(String token, String id) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .dropArticle(token,id,ARTICLE,"android" )
                .flatMap((Function<BaseEntity, Observable<BaseEntity>>) listBaseEntity -> Observable.just(listBaseEntity));
    }

    /**
     * token comes first, then articleId. The Boolean stays inside BaseEntity, so the subscriber
     * unwraps it.
     */
    @Override
    public Observable<BaseEntity<Boolean>> isCollect(String token, String articleId) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .isCollect(token,articleId)
                .flatMap((Function<BaseEntity<Boolean>, Observable<BaseEntity<Boolean>>>) listBaseEntity -> Observable.just(listBaseEntity));
    }

    /**
     * The method takes no arguments, so every call issues the same request.
     */
    @Override
    public Observable<BaseEntity<HxSwitch>> switchHx() {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .switchHx()
                .flatMap((Function<BaseEntity<HxSwitch>, Observable<BaseEntity<HxSwitch>>>) listBaseEntity -> Observable.just(listBaseEntity));
    }

    /**
     * The second argument is fixed at "20" for every call; callers choose only type.
     */
    @Override
    public Observable<BaseEntity<Categorys>> getTypes(String type) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getCategory(type, "20")
                .flatMap((Function<BaseEntity<Categorys>, Observable<BaseEntity<Categorys>>>) listBaseEntity -> Observable.just(listBaseEntity));
    }

    /**
     * token is forwarded unchanged.
     */
    @Override
    public Observable<BaseEntity<ServiceIndexStatus>> getServiceIndexStatus(String token) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getServiceIndexStatus(token)
                .flatMap((Function<BaseEntity<ServiceIndexStatus>, Observable<BaseEntity<ServiceIndexStatus>>>) listBaseEntity -> Observable.just(listBaseEntity));
    }

    /**
     * The result is a raw BaseEntity, so the subscriber receives the payload without a declared
     * type.
     */
    @Override
    public Observable<BaseEntity> getIndexCoupon(String token) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getIndexCoupon(token)
                .flatMap((Function<BaseEntity, Observable<BaseEntity>>) listBaseEntity -> Observable.just(listBaseEntity));
    }

    /**
     * No token is sent here, unlike getServiceIndexStatus.
     */
    @Override
    public Observable<BaseEntity<IndexActivityStatus>> getIndexActivityStatus() {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getIndexActivityStatus()
                .flatMap((Function<BaseEntity<IndexActivityStatus>, Observable<BaseEntity<IndexActivityStatus>>>) listBaseEntity -> Observable.just(listBaseEntity));
    }
}
