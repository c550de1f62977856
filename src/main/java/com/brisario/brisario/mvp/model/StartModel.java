/*
 * Wraps five CommonService endpoints behind the StartContract.Model interface. Each method takes
 * the service from the repository manager held by BaseModel, calls one endpoint and returns its
 * Observable of BaseEntity. Every emission passes through flatMap into Observable.just, so the
 * subscriber gets the same values and errors the service observable produces. The constructor
 * stores the Gson and Application it receives, and onDestroy clears them after the base cleanup.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.StartContract;
import com.brisario.brisario.mvp.model.entity.Ads;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.Insurance;
import com.brisario.brisario.mvp.model.entity.NewIndexData;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Within a component of this scope, Dagger hands out one shared instance instead of building a new
 * model per request.
 */
@ActivityScope
public class StartModel extends BaseModel implements StartContract.Model {
    /**
     * Set only by the constructor and cleared in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * All three dependencies come through the constructor. The other models here instead take Gson
     * and Application by field injection after construction.
     */
    @Inject
    public StartModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base cleanup runs first. Then both references are dropped so the model no longer holds the
     * Gson instance or the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * url is passed as given to getAD, with no check or default applied here.
     */
    @Override
    public Observable<BaseEntity<Ads>> getAds(String url) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAD(url)
                .flatMap(new Function<BaseEntity<Ads>, ObservableSource<BaseEntity<Ads>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Ads>> apply(BaseEntity<Ads> ads) {
                        return Observable.just(ads);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<Recommends>> getComplainList(String token,String status,String page,String rows,String typeId) {
        // The five caller values keep their order. The two trailing parameters of getComplainList
        // are always sent as null, so callers cannot set them through this method.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getComplainList(token,status,page,rows,typeId,null,null)
                .flatMap(new Function<BaseEntity<Recommends>, ObservableSource<BaseEntity<Recommends>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Recommends>> apply(BaseEntity<Recommends> ads) {
                        return Observable.just(ads);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<NewIndexData>> getIndexData() {
        // Takes no arguments, so every call requests the same endpoint with the same inputs.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getIndexData()
                .flatMap(new Function<BaseEntity<NewIndexData>, ObservableSource<BaseEntity<NewIndexData>>>() {
                    @Override
                    public ObservableSource<BaseEntity<NewIndexData>> apply(BaseEntity<NewIndexData> data) {
                        return Observable.just(data);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<IndexHotAdArray>> getIndexHotAd() {
        // The argument is the fixed string "hotevent_app", so callers cannot request any other
        // value through this method.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getIndexHotAd("hotevent_app")
                .flatMap(new Function<BaseEntity<IndexHotAdArray>, ObservableSource<BaseEntity<IndexHotAdArray>>>() {
                    @Override
                    public ObservableSource<BaseEntity<IndexHotAdArray>> apply(BaseEntity<IndexHotAdArray> entity) {
                        return Observable.just(entity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<Insurance>> getInsuranceConfiguration() {
        // Like getIndexData, takes no input and only forwards the service response.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getInsuranceConfiguration()
                .flatMap(new Function<BaseEntity<Insurance>, ObservableSource<BaseEntity<Insurance>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Insurance>> apply(BaseEntity<Insurance> entity) {
                        return Observable.just(entity);
                    }
                });
    }
}
