/*
 * Loads the article types, the life types and the hot ad entries for a given position. Each method
 * takes the CommonService service from the repository manager, makes a single call, and passes its
 * response through a flatMap that returns it unchanged. Gson and Application are injected into
 * fields and released in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.ArticlesetContract;
import com.brisario.brisario.mvp.model.entity.ArticleTypes;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.LifeTypes;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 模型层,用于如何请求服务器,如何操作数据
 */
@ActivityScope
public class ArticleSetModel extends BaseModel implements ArticlesetContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager is passed to BaseModel, and the request methods reach it as
     * mRepositoryManager.
     */
    @Inject
    public ArticleSetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<ArticleTypes>> getArticleSet() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getArticleType()
                .flatMap(new Function<BaseEntity<ArticleTypes>, Observable<BaseEntity<ArticleTypes>>>() {
                    @Override
                    public Observable<BaseEntity<ArticleTypes>> apply(BaseEntity<ArticleTypes> articleTypesBaseEntity) throws Exception {
                        return Observable.just(articleTypesBaseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<LifeTypes>> getLifeType() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getLifeTypes()
                .flatMap(new Function<BaseEntity<LifeTypes>, Observable<BaseEntity<LifeTypes>>>() {
                    @Override
                    public Observable<BaseEntity<LifeTypes>> apply(BaseEntity<LifeTypes> entity) throws Exception {
                        return Observable.just(entity);
                    }
                });
    }

    /**
     * position is the only value forwarded. The response is passed on without any check.
     */
    @Override
    public Observable<BaseEntity<IndexHotAdArray>> getIndexHotAd(String position) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getIndexHotAd(position)
                .flatMap(new Function<BaseEntity<IndexHotAdArray>, Observable<BaseEntity<IndexHotAdArray>>>() {
                    @Override
                    public Observable<BaseEntity<IndexHotAdArray>> apply(BaseEntity<IndexHotAdArray> baseEntity) throws Exception {
                        return Observable.just(baseEntity);
                    }
                });
    }

    /**
     * Calls BaseModel's onDestroy first, then clears the two injected references so the model
     * keeps neither object alive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
