package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.ManageAddressContract;
import com.brisario.brisario.mvp.model.entity.Addresss;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * mGson and mApplication are field-injected after the constructor, so they are null inside it.
 */
@ActivityScope
public class ManageAddressModel extends BaseModel implements ManageAddressContract.Model {
    /**
     * Package-private so ManageAddressModel_MembersInjector can assign it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public ManageAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<Addresss>> getAddressList(String token) {
        // The response for token is re-emitted unchanged by the flatMap; errors from the service
        // call reach the subscriber as they are.
        Observable<BaseEntity<Addresss>> observable = mRepositoryManager.obtainRetrofitService(CommonService.class).getAddressList(token).flatMap(new Function<BaseEntity<Addresss>, Observable<BaseEntity<Addresss>>>() {
            @Override
            public Observable<BaseEntity<Addresss>> apply(BaseEntity<Addresss> addressEntity) throws Exception {
                return Observable.just(addressEntity);
            }
        });
        return observable;
    }

    @Override
    public Observable<BaseEntity> delAddress(String token,int addressId) {
        // addressId is an int, while token is a String; both go to delAddress in that order. The
        // raw BaseEntity carries no typed payload.
        Observable<BaseEntity> observable = mRepositoryManager.obtainRetrofitService(CommonService.class).delAddress(token,addressId).flatMap(new Function<BaseEntity, Observable<BaseEntity>>() {
            @Override
            public Observable<BaseEntity> apply(BaseEntity addressEntity) throws Exception {
                return Observable.just(addressEntity);
            }
        });
        return observable;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy; any later use sees null.
        mGson = null;
        mApplication = null;
    }
}
