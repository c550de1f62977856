/*
 * Sends agreement, resolve, SMS and compromise-appeal requests through CommonService and returns
 * each response as an Observable. Only the repository manager is passed to the constructor; mGson
 * and mApplication are filled in afterwards by field injection, and onDestroy clears them again.
 * Every request method obtains the Retrofit service on each call and re-emits the response
 * unchanged.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.WithdrawContract;
import com.brisario.brisario.mvp.model.entity.Agreement;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Resolve;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WithdrawModel extends BaseModel implements WithdrawContract.Model {
    /**
     * Package-visible so that WithdrawModel_MembersInjector can assign it; it is null until
     * injection has run.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WithdrawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<Agreement>> getAgreement(String token, String tousuResultId, String actionType) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAgreement(token, tousuResultId, actionType).flatMap(entity->Observable.just(entity));
    }

    @Override
    public Observable<BaseEntity<Resolve>> setResolve(String token, String action, String tousuResultId, String mobile, String verifyCode, String rejectRemark) {
        // The six arguments are forwarded in order. The service's parameters must match that
        // order, because all of them are Strings and a swap would still compile.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).setResolve(token, action, tousuResultId, mobile, verifyCode, rejectRemark).flatMap(entity->Observable.just(entity));
    }

    @Override
    public Observable<BaseEntity<String>> sendSms(String token, String mobile) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendSms(token, mobile).flatMap(entity->Observable.just(entity));
    }

    @Override
    public Observable<BaseEntity> compromiseAppeal(String token, String tousuResultId, String content) {
        // The raw BaseEntity type means the payload of the response is not typed here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).compromiseAppeal(token, tousuResultId, content).flatMap(entity->Observable.just(entity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
