/*
 * Covers the order flow for a product service: placing an order, reading and cancelling it, rating
 * it, and loading the product and the user's saved service addresses. Each is a single call on the
 * CommonService Retrofit interface. Every method forwards its arguments unchanged and returns the
 * service's Observable, some through a flatMap that re-emits each entity as is. Gson and
 * Application are field-injected after construction and cleared in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.ProductServiceContract;
import com.brisario.brisario.mvp.model.entity.AddressList;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ProductDetails;
import com.brisario.brisario.mvp.model.entity.ProductOrderList;
import com.brisario.brisario.mvp.model.entity.ServiceOrder;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ProductServiceModel extends BaseModel implements ProductServiceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<ProductOrderList>> addOrder(String token, String id, String detail, String username, String phone, String address, String arLevel1, String arLevel2, String arLevel3) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addOrder(token, id, detail, username, phone, address, arLevel1, arLevel2, arLevel3)
                .flatMap(entity -> Observable.just(entity));
    }

    @Override
    public Observable<BaseEntity<ServiceOrder>> getProductOrderDetails(String token, String orderNo) {
        // Returns the service Observable directly, without the pass-through flatMap used
        // elsewhere; both forms emit the same entity.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProductOrderDetails(token, orderNo);
    }

    @Override
    public Observable<BaseEntity> cancelOrder(String token, String orderNo) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).cancelProductOrder(token, orderNo);
    }

    @Override
    public Observable<BaseEntity> orderAppraise(String token, String orderNo, String grade) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).orderAppraise(token, orderNo, grade);
    }

    @Override
    public Observable<BaseEntity<ProductDetails>> getProductDetails(String token, String productId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProductDetails(token, productId)
                .flatMap(entity -> Observable.just(entity));
    }

    @Override
    public Observable<BaseEntity<AddressList>> getUserServiceAddressList(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserServiceAddressList(token)
                .flatMap(entity -> Observable.just(entity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
