/*
 * Wraps four account-closure requests behind UserCancellationContract.Model: closing the account
 * with a phone and code, fetching a Protocol entity, a user check, and sending the closure SMS.
 * Each method gets the Retrofit CommonService from the repository manager inherited from BaseModel
 * and returns that service's Observable, with every item re-emitted unchanged through flatMap and
 * Observable.just. The Gson and Application fields are filled by field injection after
 * construction and cleared in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.UserCancellationContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Cancellation;
import com.brisario.brisario.mvp.model.entity.Protocol;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UserCancellationModel extends BaseModel implements UserCancellationContract.Model {
    /**
     * Set by the members injector after the constructor runs, so it is null inside the constructor
     * and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserCancellationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<Cancellation>> userCancellation(String token, String phone, String code) {
        // Arguments go to the service in the order token, phone, code, and the flatMap emits each
        // response as it is, so subscribers see exactly what the service emits, errors included.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userCancellation(token,phone,code)
                .flatMap( profileEntity -> Observable.just(profileEntity) );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so any later code that reads mGson or mApplication gets
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<Protocol>> getProtocol(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProtocol(token)
                .flatMap(protocolBaseEntity -> Observable.just(protocolBaseEntity));
    }

    @Override
    public Observable<BaseEntity> userCheck(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userCheck(token)
                .flatMap( profileEntity -> Observable.just(profileEntity) );
    }

    @Override
    public Observable<BaseEntity> sendSms(String token,String mobile) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCancellationSms(token,mobile)
                .flatMap( profileEntity -> Observable.just(profileEntity) );
    }
}
