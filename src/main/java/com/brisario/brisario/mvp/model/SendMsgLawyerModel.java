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

/**
 * Wraps the two CommonService submission calls, with dependencies taken through the constructor.
 */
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
        // References are dropped after the base cleanup, so the model keeps no Application
        // reference past destroy.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity> commitReport(String u_id,String reason,String reason_type,String name,String phone,String email,String content) {
        // Arguments are forwarded to CommitReport in the same order, and the flatMap re-emits the
        // response unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).CommitReport(u_id,reason,reason_type,name,phone,email,content).flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
            @Override
            public ObservableSource<BaseEntity> apply(BaseEntity baseEntity) throws Exception {
                return Observable.just(baseEntity);
            }
        });
    }

    @Override
    public Observable<BaseEntity> commitLawyer(String u_id, String reason,String reason_type,String name,String phone,String email,String content) {
        // Uses the same argument order as commitReport, but sends to CommitLawyer.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).CommitLawyer(u_id,reason,reason_type,name,phone,email,content).flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
            @Override
            public ObservableSource<BaseEntity> apply(BaseEntity baseEntity) throws Exception {
                return Observable.just(baseEntity);
            }
        });
    }
}
