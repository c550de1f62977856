/*
 * Loads one page of product articles for a type id through CommonService. Unlike the
 * field-injected models beside it, this one takes Gson and Application through the constructor and
 * keeps them private, so no members injector touches them. onDestroy nulls both after the base
 * cleanup.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.ProductListActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ProductArticles;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ProductListActivityModel extends BaseModel implements ProductListActivityContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProductListActivityModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<BaseEntity<ProductArticles>> getProduct(String typeId, String page, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProductArticle(typeId, page, pageSize)
                .flatMap(entity -> Observable.just(entity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
