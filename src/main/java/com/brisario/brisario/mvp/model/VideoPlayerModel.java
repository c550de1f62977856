/*
 * Sends like requests and video detail requests for VideoPlayerContract.Model through
 * CommonService, each returned as the service Observable with items re-emitted unchanged through
 * flatMap. Gson and Application are field-injected after construction and cleared in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.VideoPlayerContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.VideoDetail;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VideoPlayerModel extends BaseModel implements VideoPlayerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoPlayerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<String>> setLike(String token, String id, String isLike) {
        // isLike is passed through as the String it is given, without any check on its value, and
        // the response body type is String.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).setLike(token, id, isLike)
                .flatMap(stringBaseEntity -> Observable.just(stringBaseEntity));
    }

    @Override
    public Observable<BaseEntity<VideoDetail>> getVideoDetail(String token, String videoId) {
        // The token comes before videoId, matching the order of the service method's parameters.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVideoDetail(token, videoId)
                .flatMap(videoDetailBaseEntity -> Observable.just(videoDetailBaseEntity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
