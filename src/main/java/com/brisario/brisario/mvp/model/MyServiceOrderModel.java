/*
 * Fetches one page of service orders from the remote API, choosing the endpoint path from an order
 * type. getMyServiceOrder picks the path, gets the CommonService Retrofit interface from the
 * repository manager and returns that call's Observable. onDestroy drops the injected Gson and
 * Application references.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.MyServiceOrderContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.MyServiceOrder;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyServiceOrderModel extends BaseModel implements MyServiceOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyServiceOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<MyServiceOrder>> getMyServiceOrder(int orderType, String token, String pageNum, String status) {
        // The order type selects the path: 0 gives the shop order list and 1 the repair order
        // list. Any other value, such as 2 or -1, falls through to the recycle list.
        String api;
        if (orderType == 0) {
            api = "/v6.5.1/service/shop/order/list";
        } else if (orderType == 1) {
            api = "/v6.5.1/service/repair/order/list";
        } else {
            api = "/v6.5.1/service/recycle/list";
        }
        // The path, token, page number and status reach the service without checks. The flatMap
        // re-emits each response unchanged and passes errors on to the subscriber.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMyServiceOrder(api, token, pageNum, status)
                .flatMap(result -> {
                    return Observable.just(result);
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base cleanup. getMyServiceOrder reads neither field.
        this.mGson = null;
        this.mApplication = null;
    }
}
