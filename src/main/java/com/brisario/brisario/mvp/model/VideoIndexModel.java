/*
 * Fetches video data for VideoIndexContract.Model from CommonService: images for a type id, a
 * paged video list, and a paged list of liked videos for a token. Each method gets the Retrofit
 * service from the inherited repository manager and returns its Observable, with every response
 * passed through flatMap unchanged. Gson and Application arrive by field injection after
 * construction and are set to null in onDestroy, so they can be used only between those two
 * points.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.VideoIndexContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.VideoImg;
import com.brisario.brisario.mvp.model.entity.VideoIndexData;
import com.brisario.brisario.mvp.model.entity.Videos;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VideoIndexModel extends BaseModel implements VideoIndexContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoIndexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<VideoImg>> getVideoImg(String typeId) {
        // typeId goes to the service as it is, and no token is sent with this request.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVideoImg(typeId)
                .flatMap(videoImgBaseEntity -> Observable.just(videoImgBaseEntity));
    }

    @Override
    public Observable<BaseEntity<VideoIndexData>> getVideoList(String id, String page) {
        // The service's second argument is always null from this model, and only id and page
        // vary.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVideoList(id, null, page)
                .flatMap(videoIndexDataBaseEntity -> Observable.just(videoIndexDataBaseEntity));
    }

    @Override
    public Observable<BaseEntity<Videos>> getLikeVideo(String token, String page) {
        // token and page go to the service as strings, exactly as given and without checks.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLikeVideo(token, page)
                .flatMap(carTypeBeanBaseEntity -> Observable.just(carTypeBeanBaseEntity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on the injected fields are null until they are injected again.
        this.mGson = null;
        this.mApplication = null;
    }
}
