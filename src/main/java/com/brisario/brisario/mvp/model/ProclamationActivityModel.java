/*
 * Provides four read requests on CommonService: Proclamation, getAftermarket and getGoodBad, each
 * keyed by type and pid, and getActivity, which takes no parameters. Each method obtains the
 * service from the repository manager given to BaseModel and returns its Observable, re-emitted
 * unchanged through flatMap. Only Proclamation adds data of its own: the static
 * XfbApplication.regID value, sent as a third argument.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.mvp.contract.ProclamationActivityContract;
import com.brisario.brisario.mvp.model.entity.Aftermarket;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.GoogBad;
import com.brisario.brisario.mvp.model.entity.Proclamations;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ProclamationActivityModel extends BaseModel implements ProclamationActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public ProclamationActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<Proclamations>> Proclamation(String type, String pid) {
        // regID is read from the static field at every call, so the request carries whatever value
        // the field holds at that moment.
        final String regID = XfbApplication.regID;
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .Proclamation(type,pid,regID)
                .flatMap(longBaseEntity -> Observable.just(longBaseEntity));
    }

    @Override
    public Observable<BaseEntity<Aftermarket>> Aftermarket(String type, String pid) {
        // type and pid are passed in that order to getAftermarket.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAftermarket(type,pid)
                .flatMap(longBaseEntity -> Observable.just(longBaseEntity));
    }

    @Override
    public Observable<BaseEntity<GoogBad>> getGoodBad(String type, String pid) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getGoodBad(type,pid)
                .flatMap(longBaseEntity -> Observable.just(longBaseEntity));
    }

    @Override
    public Observable getActivity() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getActivity()
                .flatMap(longBaseEntity -> Observable.just(longBaseEntity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after BaseModel's cleanup; afterwards both injected fields are null.
        this.mGson = null;
        this.mApplication = null;
    }
}
