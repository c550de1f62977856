/*
 * Fetches details for one product id through the CommonService Retrofit interface, which it
 * obtains from the repository manager. Gson and Application are filled by field injection after
 * the constructor runs, so they are null until then. onDestroy clears them again after the base
 * teardown.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.ProductDetailsContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ProductDetails;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ProductDetailsModel extends BaseModel implements ProductDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<ProductDetails>> getProductDetails(String token, String id) {
        // The token and id are forwarded exactly as given, with no null or empty check here. The
        // flatMap wraps each entity in Observable.just, so it passes through unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProductDetails(token, id)
                .flatMap(entity -> Observable.just(entity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
