/*
 * Data layer for the author details screen: the author profile, that author's article list,
 * article details, likes, comments and one advert slot. Every method gets CommonService from the
 * repository manager, calls one endpoint and returns its Observable. The flatMap re-emits each
 * response unchanged, so the result and any error reach the subscriber exactly as the service
 * produced them. Fixed values such as "0", "2", "android" and "article_detail_buttom" are filled
 * in here, so callers never pass them. Gson and Application are injected but only cleared in
 * onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.AuthorDetailsContract;
import com.brisario.brisario.mvp.model.entity.ArticleComments;
import com.brisario.brisario.mvp.model.entity.AuthorDetails;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.LifeArticleDetails;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class AuthorDetailsModel extends BaseModel implements AuthorDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AuthorDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then the injected Gson and Application are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * authorId is the only argument; getLifeList takes an authorId in the same way as its fourth
     * argument.
     */
    @Override
    public Observable<BaseEntity<AuthorDetails>> responseAuthorDetails(String authorId) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .responseAuthorDetails(authorId)
                .flatMap((Function<BaseEntity<AuthorDetails>, Observable<BaseEntity<AuthorDetails>>>) listBaseEntity -> Observable.just(listBaseEntity));
    }



    /**
     * The trailing "0" is fixed for every call. Paging values travel as text, so page "1" with
     * rows "10" is sent exactly as those strings.
     */
    @Override
    public Observable<BaseEntity<LifeArticleList>> getLifeList(String typeId, String page, String rows, String authorId) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getLifeArticleList(typeId, page, rows,authorId,"0")
                .flatMap((Function<BaseEntity<LifeArticleList>, Observable<BaseEntity<LifeArticleList>>>) listBaseEntity -> Observable.just(listBaseEntity));
    }

    /**
     * article_id goes first and token second, matching the order of the service call.
     */
    @Override
    public Observable<BaseEntity<LifeArticleDetails>> getLifeArticleDetails(String article_id, String token) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getQualityLifeArticleDetails(article_id, token)
                .flatMap((Function<BaseEntity<LifeArticleDetails>, Observable<BaseEntity<LifeArticleDetails>>>) listBaseEntity -> Observable.just(listBaseEntity));
    }

    /**
     * token is the last argument here, whereas addComment puts it first; swapping them would send
     * the token in the type position.
     */
    @Override
    public Observable<BaseEntity> setArticleGood(String type, String id, String token) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .setArticleGood(type,id,token)
                .flatMap((Function<BaseEntity, Observable<BaseEntity>>) listBaseEntity -> Observable.just(listBaseEntity));
    }

    /**
     * Sends the fixed values "2" and "android" alongside the caller's data. toMemberId is passed
     * last, after pid.
     */
    @Override
    public Observable<BaseEntity> addComment(String token, String articleId, String content, String pid,String toMemberId) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .addComment(token,"2",articleId,content,"android",pid,toMemberId)
                .flatMap((Function<BaseEntity, Observable<BaseEntity>>) listBaseEntity -> Observable.just(listBaseEntity));
    }

    /**
     * The page size is passed last, after the article id and page.
     */
    @Override
    public Observable<BaseEntity<ArticleComments>> getCommentList(String article_id, String page, String rows) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getArticleCommentList(article_id,page,rows)
                .flatMap((Function<BaseEntity<ArticleComments>, Observable<BaseEntity<ArticleComments>>>) listBaseEntity -> Observable.just(listBaseEntity));
    }

    /**
     * The key "article_detail_buttom" is hard-coded, so every call requests the same advert
     * position and the method takes no arguments.
     */
    @Override
    public Observable<BaseEntity<IndexHotAdArray>> getIndexHotAd() {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getIndexHotAd("article_detail_buttom")
                .flatMap((Function<BaseEntity<IndexHotAdArray>, Observable<BaseEntity<IndexHotAdArray>>>) listBaseEntity -> Observable.just(listBaseEntity));
    }
}
