/*
 * Sends the requests behind an answer detail screen: changing approval and collection state on an
 * item, and loading a topic's details page by page. Each method fetches the CommonService service
 * from the repository manager, calls it once with the caller's values, and returns an Observable
 * that re-emits the response. Gson and Application arrive by field injection and are released in
 * onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.AnswerDetailsContract;
import com.brisario.brisario.mvp.model.entity.AskDetails;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 模型层,用于如何请求服务器,如何操作数据
 */
@ActivityScope
public class AnswerDetailsModel extends BaseModel implements AnswerDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager goes to BaseModel and is used through mRepositoryManager by every
     * request method.
     */
    @Inject
    public AnswerDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends "android" as a fourth argument after token, type and byZanId. recallApprove below
     * sends only the three caller values. As in every method here, the flatMap re-emits the
     * response unchanged.
     */
    @Override
    public Observable<BaseEntity> addApprove(String token, String type, String byZanId) {
        // The three caller values keep the order addApprove received them in, followed by the
        // fixed platform string.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .addApprove(token, type, byZanId,"android")
                .flatMap(new Function<BaseEntity, Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> apply(BaseEntity baseEntity) {
                        return Observable.just(baseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity> recallApprove(String token, String type, String byCancelId) {
        // Unlike addApprove, no platform string is added; the identifier is passed as byCancelId
        // in the same third position.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .recallApprove(token, type, byCancelId)
                .flatMap(new Function<BaseEntity, Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> apply(BaseEntity baseEntity) {
                        return Observable.just(baseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity> addCollect(String token, String type, String byCollectId) {
        // Mirrors addApprove: the collect request also carries the fixed "android" value after the
        // three caller arguments, while cancelCollect below sends only those three.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .addCollectTopic(token,type,byCollectId,"android")
                .flatMap(new Function<BaseEntity, Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> apply(BaseEntity baseEntity) {
                        return Observable.just(baseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity> cancelCollect(String token, String type, String byCancelId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .cancelCollectTopic(token,type,byCancelId)
                .flatMap(new Function<BaseEntity, Observable<BaseEntity>>() {
                    @Override
                    public Observable<BaseEntity> apply(BaseEntity baseEntity) {
                        return Observable.just(baseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<AskDetails>> getAskDetails(String token, String topicId, String page) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAskDetails(token, topicId, page)
                .flatMap(new Function<BaseEntity<AskDetails>, Observable<BaseEntity<AskDetails>>>() {
                    @Override
                    public Observable<BaseEntity<AskDetails>> apply(BaseEntity<AskDetails> baseEntity) {
                        return Observable.just(baseEntity);
                    }
                });
    }


    /**
     * Nulls the injected fields after BaseModel has run its own teardown, so the model no longer
     * keeps the Gson or the Application reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
