/*
 * Fetches one page of orders for an order list. getOrderListData looks up CommonService through
 * the repository manager inherited from BaseModel and forwards its four strings. Gson and
 * Application are filled by field injection after the constructor returns, and they are cleared
 * again in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.ServiceOrderListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.OrderList;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 与 {@link ServiceOrderListContract.Model} 对应
 */
@ActivityScope
public class ServiceOrderListModel extends BaseModel implements ServiceOrderListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ServiceOrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<OrderList>> getOrderListData(String token,String page,String status,String productId) {
        // token, page, status and productId reach the service in the order given, with no checks
        // on them here. The flatMap re-emits each response through Observable.just, so the caller
        // sees the service's values and errors unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOrderListData(token,page,status,productId).flatMap(new Function<BaseEntity<OrderList>, ObservableSource<BaseEntity<OrderList>>>() {
            @Override
            public ObservableSource<BaseEntity<OrderList>> apply(BaseEntity<OrderList> orderListBaseEntity) throws Exception {
                return Observable.just(orderListBaseEntity);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs first; after that, the two injected references are dropped and
        // stay null for the rest of this model's life.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
