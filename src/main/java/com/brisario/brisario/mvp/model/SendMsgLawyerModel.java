/*
 * Activity-scoped model that submits two kinds of message reports through CommonService:
 * commitReport targets a reporter and commitLawyer targets a lawyer, and both send the same
 * remaining fields. Both get the Retrofit service from the repository manager, pass the arguments
 * unchanged, and re-emit each response through flatMap and Observable.just, leaving errors to flow
 * to the subscriber.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.SendMsgLawyerContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class SendMsgLawyerModel extends BaseModel implements SendMsgLawyerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SendMsgLawyerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs before the Gson and Application references are cleared, and both are
        // null afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity> commitReport(String token,String reporterId,String title,String content,String isShow,String sourceType,String pics) {
        // pics travels as a single String, and isShow and sourceType are not checked here, so the
        // service receives exactly what the caller passes.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).CommitReport(token,reporterId,title,content,isShow,sourceType,pics).flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
            @Override
            public ObservableSource<BaseEntity> apply(BaseEntity baseEntity) throws Exception {
                return Observable.just(baseEntity);
            }
        });
    }

    @Override
    public Observable<BaseEntity> commitLawyer(String token, String lawyerId,String title,String content,String isShow,String sourceType,String pics) {
        // Same shape as commitReport, with lawyerId in the second position.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).CommitLawyer(token,lawyerId,title,content,isShow,sourceType,pics).flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
            @Override
            public ObservableSource<BaseEntity> apply(BaseEntity baseEntity) throws Exception {
                return Observable.just(baseEntity);
            }
        });
    }
}
