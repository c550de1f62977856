/*
 * Serves the product list screen with three CommonService calls: a paged list filtered by status,
 * deletion by product id, and a statistics fetch. Gson and Application come in through the
 * constructor and are nulled in onDestroy. The repository manager from BaseModel supplies the
 * service each time a method runs.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.MyProductListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.entity.Products;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyProductListModel extends BaseModel implements MyProductListContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * All three dependencies arrive here, so MyProductListModel_Factory calls this constructor
     * directly with no later field injection.
     */
    @Inject
    public MyProductListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * page and pageSize are strings here, unlike the int paging in the integral model. They go to
     * getProductList unchanged along with status.
     */
    @Override
    public Observable<BaseEntity<Products>> getProducts(String token, String page, String pageSize,String status) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getProductList(token,page,pageSize,status)
                .flatMap(data ->
                        Observable.just(data));
    }

    /**
     * The product id goes straight to the service. The result carries no typed payload, only the
     * BaseEntity wrapper.
     */
    @Override
    public Observable<BaseEntity> deleteProduct(String token, String productId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .deleteProduct(token,productId)
                .flatMap(data ->
                        Observable.just(data));
    }

    /**
     * Unlike the other two methods, this returns the service observable directly, without flatMap.
     * Because that flatMap only re-emits each item, subscribers see the same values either way.
     */
    @Override
    public Observable<BaseEntity<ProductStatistic>> getProductStatistic(String TOKEN) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getProductStatistic(TOKEN);
    }
}
