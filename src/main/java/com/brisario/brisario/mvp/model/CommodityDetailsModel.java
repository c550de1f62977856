/*
 * Activity-scoped model that turns three CommonService lookups into Observables: commodity details
 * by id, and the regular and service address lists by token. Each call obtains the Retrofit
 * service from the repository manager and re-emits the response unchanged through flatMap with
 * Observable.just. mApplication and mGson are field-injected after construction by
 * CommodityDetailsModel_MembersInjector and set back to null in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.CommodityDetailsContract;
import com.brisario.brisario.mvp.model.entity.Addresss;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.UserServiceAddressList;
import com.brisario.brisario.mvp.model.entity.commodity;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class CommodityDetailsModel extends BaseModel implements CommodityDetailsContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public CommodityDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * id goes to commodityDetails unchanged.
     */
    @Override
    public Observable<BaseEntity<commodity>> CommodityDetails(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .commodityDetails(id)
                .flatMap(new Function<BaseEntity<commodity>, Observable<BaseEntity<commodity>>>() {
                    @Override
                    public Observable<BaseEntity<commodity>> apply(@NonNull BaseEntity<commodity> commodityBaseEntity) {
                        return Observable.just(commodityBaseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<Addresss>> getAddressList(String token) {
        // Only the token is sent. getServiceAddressList below sends the same token to a separate
        // endpoint that has its own response type.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAddressList(token)
                .flatMap(new Function<BaseEntity<Addresss>, Observable<BaseEntity<Addresss>>>() {
                    @Override
                    public Observable<BaseEntity<Addresss>> apply(@NonNull BaseEntity<Addresss> addressss) {
                        return Observable.just(addressss);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<UserServiceAddressList>> getServiceAddressList(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getServiceAddressList(token)
                .flatMap(UserServiceAddressListBaseEntity -> Observable.just(UserServiceAddressListBaseEntity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
