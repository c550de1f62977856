/*
 * Wraps the timeline request of CommonService for one activity. The repository manager reaches
 * BaseModel through the constructor, and Dagger sets the Gson and Application fields after
 * construction. getTimeline returns a cold observable of the raw BaseEntity, so the subscriber has
 * to check the entity's contents. onDestroy clears the injected fields after BaseModel's teardown.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.TimelineContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Timelines;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 时间线 Model
 *
 * @see TimelineContract
 */

@ActivityScope
public class TimelineModel extends BaseModel implements TimelineContract.Model {
    /**
     * This field is assigned by field injection after construction, so no code in the constructor
     * can rely on it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * BaseModel stores this repository manager as mRepositoryManager, the field that getTimeline
     * uses to reach the Retrofit service.
     */
    @Inject
    public TimelineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Requests the timeline for tousuId. The flatMap passes every response through as it is, and
     * errors are not caught here.
     */
    @Override
    public Observable<BaseEntity<Timelines>> getTimeline(String tousuId) {
        // The service is obtained on each call instead of being held here, and tousuId is passed
        // through as it is.
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getTimeline(tousuId)
                .flatMap(new Function<BaseEntity<Timelines>, ObservableSource<BaseEntity<Timelines>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Timelines>> apply(BaseEntity<Timelines> baseEntity) throws Exception {
                        return Observable.just(baseEntity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The two fields are nulled only after the base teardown has finished.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
