/*
 * Sends close-request calls for the item named by tousuId: submitting a new request, updating one,
 * and loading its history. Each method gets the CommonService service from the repository manager,
 * passes the caller's values straight through, and re-emits the response unchanged via flatMap.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.ApplyCloseContract;
import com.brisario.brisario.mvp.model.entity.ApplyClose;
import com.brisario.brisario.mvp.model.entity.ApplyCloseHistory;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 模型层,用于如何请求服务器,如何操作数据
 */
@ActivityScope
public class ApplyCloseModel extends BaseModel implements ApplyCloseContract.Model {
    /**
     * Filled by field injection after construction and set back to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ApplyCloseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<ApplyClose>> submitApply(String token, String tousuId, String content) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .submitApply(token, tousuId, content)
                .flatMap(new Function<BaseEntity<ApplyClose>, Observable<BaseEntity<ApplyClose>>>() {
                    @Override
                    public Observable<BaseEntity<ApplyClose>> apply(BaseEntity<ApplyClose> baseEntity) {
                        return Observable.just(baseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<ApplyClose>> submitUpDateApply(String token, String tousuId, String content) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .upDateApplyClose(token, tousuId, content)
                .flatMap(new Function<BaseEntity<ApplyClose>, Observable<BaseEntity<ApplyClose>>>() {
                    @Override
                    public Observable<BaseEntity<ApplyClose>> apply(BaseEntity<ApplyClose> baseEntity) {
                        return Observable.just(baseEntity);
                    }
                });
    }
    /**
     * Only token and tousuId are sent with this request.
     */
    @Override
    public Observable<BaseEntity<ApplyCloseHistory>> getApplyCloseDetail(String token, String tousuId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getApplyCloseDetail(token, tousuId)
                .flatMap(new Function<BaseEntity<ApplyCloseHistory>, Observable<BaseEntity<ApplyCloseHistory>>>() {
                    @Override
                    public Observable<BaseEntity<ApplyCloseHistory>> apply(BaseEntity<ApplyCloseHistory> baseEntity) {
                        return Observable.just(baseEntity);
                    }
                });
    }
    /**
     * Runs BaseModel's teardown, then drops the Gson and Application references held by this
     * model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
