/*
 * Wraps four order requests to CommonService: the paged order list filtered by status, plus
 * cancel, reminder and delete calls that each take an order id. Every method obtains the service
 * from the inherited repository manager when it is called and passes the token and arguments
 * through unchanged. mGson and mApplication are field-injected by MyOrderModel_MembersInjector and
 * cleared in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.MyOrderContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Orders;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyOrderModel extends BaseModel implements MyOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public MyOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * status and page go to getOrder as received. The flatMap wraps each response in
     * Observable.just, so values and errors reach the subscriber unchanged.
     */
    @Override
    public Observable<BaseEntity<Orders>> getOrder(String token, String status, int page) {


        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getOrder(token,status,page)//使用 Retrofit 对象
                .flatMap(orderEntityBaseEntity ->
                        Observable.just(orderEntityBaseEntity));
    }

    /**
     * This returns a raw BaseEntity with no typed payload, the same shape as reminder and delete.
     */
    @Override
    public Observable<BaseEntity> cancelOrder(String token, String orderId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .cancelOrder(token,orderId)//使用 Retrofit 对象
                .flatMap(orderEntityBaseEntity ->
                        Observable.just(orderEntityBaseEntity));
    }

    @Override
    public Observable<BaseEntity> reminder(String token, String orderId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .reminder(token,orderId)//使用 Retrofit 对象
                .flatMap(orderEntityBaseEntity ->
                        Observable.just(orderEntityBaseEntity));
    }

    /**
     * The service method called here is deleteOrder, even though this model method is named
     * delete.
     */
    @Override
    public Observable<BaseEntity> delete(String token, String orderId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .deleteOrder(token,orderId)//使用 Retrofit 对象
                .flatMap(orderEntityBaseEntity ->
                        Observable.just(orderEntityBaseEntity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
