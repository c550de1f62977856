/*
 * Fetches the order details used as logistics information from CommonService and returns the
 * response stream. The repository manager arrives through the constructor, and Gson and
 * Application are injected into fields afterwards. onDestroy clears those two fields after the
 * base cleanup. The request method never reads them.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.LogisticsInfoContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Order;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class LogisticsInfoModel extends BaseModel implements LogisticsInfoContract.Model {
    /**
     * Package-private so that LogisticsInfoModel_MembersInjector can assign it from the same
     * package.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    /**
     * Takes only the repository manager. Gson and Application are still null when this constructor
     * finishes.
     */
    @Inject
    public LogisticsInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<Order>> getLogisticsInfo(String token, String id) {
        // token and id are passed to getOrderDetails in that order. Each response is
        // re-emitted unchanged.
        Observable<BaseEntity<Order>> observable = mRepositoryManager.obtainRetrofitService(CommonService.class).getOrderDetails(token, id).flatMap(new Function<BaseEntity<Order>, Observable<BaseEntity<Order>>>() {
            @Override
            public Observable<BaseEntity<Order>> apply(BaseEntity<Order> addressEntity) throws Exception {
                return Observable.just(addressEntity);
            }
        });
        return observable;
    }

    /**
     * The base class's onDestroy runs first, and then both injected fields are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
