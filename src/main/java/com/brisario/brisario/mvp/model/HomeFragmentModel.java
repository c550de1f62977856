/*
 * Supplies the home screen's data streams: analysis banners and lists, complaint activity,
 * information, the home list, service banners, ads by position and trending searches. Every method
 * obtains the common Retrofit service from the repository manager. Each one returns that call's
 * Observable after a flatMap that re-emits each entity unchanged. No scheduler is set here, so
 * threading is left to the subscriber. Gson and Application are injected as fields after
 * construction and are released in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.HomeFragmentContract;
import com.brisario.brisario.mvp.model.entity.AnalysisBannerData;
import com.brisario.brisario.mvp.model.entity.AnalysisDataList;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ComplaintsOfDynamic;
import com.brisario.brisario.mvp.model.entity.HomeDataLists;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.Information;
import com.brisario.brisario.mvp.model.entity.ServiceBanner;
import com.brisario.brisario.mvp.model.entity.TrendingSearchs;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Scoped to an activity, so within one activity component the same instance is shared by
 * everything that asks for this model.
 */
@ActivityScope
public class HomeFragmentModel extends BaseModel implements HomeFragmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager arrives through the constructor; the injected fields are still
     * null while it runs.
     */
    @Inject
    public HomeFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<AnalysisBannerData>> getAnalysisBannerData(String days) {
        // days is passed through as a string without parsing, so an empty or non-numeric value
        // reaches the service unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAnalysisBannerData(days)
                .flatMap(new Function<BaseEntity<AnalysisBannerData>, ObservableSource<BaseEntity<AnalysisBannerData>>>() {
                    @Override
                    public ObservableSource<BaseEntity<AnalysisBannerData>> apply(BaseEntity<AnalysisBannerData> entity) throws Exception {
                        // Observable.just makes the inner stream emit the single entity once and
                        // complete, so the outer stream yields exactly one item per response.
                        return Observable.just(entity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<ComplaintsOfDynamic>> getComplaintsOfDynamic(String token) {
        // The token is not checked here, so whatever the caller holds, including null, is handed
        // to the service.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getComplaintsOfDynamic(token)
                .flatMap(new Function<BaseEntity<ComplaintsOfDynamic>, ObservableSource<BaseEntity<ComplaintsOfDynamic>>>() {
                    @Override
                    public ObservableSource<BaseEntity<ComplaintsOfDynamic>> apply(BaseEntity<ComplaintsOfDynamic> entity) throws Exception {
                        return Observable.just(entity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<Information>> getInformationData(String token) {
        // This sends the token, while InformationModel.getInformation calls a different service
        // method with a language type.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getInformationData(token)
                .flatMap(new Function<BaseEntity<Information>, ObservableSource<BaseEntity<Information>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Information>> apply(BaseEntity<Information> entity) throws Exception {
                        return Observable.just(entity);
                    }
                });

    }

    /**
     * The four strings go to the service by position, in the order token, days, limit,
     * isAndroid. Swapping two of them still compiles, but it fills the wrong arguments.
     */
    @Override
    public Observable<BaseEntity<HomeDataLists>> getHomeListData(String token, String days, String limit, String isAndroid) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getHomeListData(token, days, limit, isAndroid)
                .flatMap(new Function<BaseEntity<HomeDataLists>, ObservableSource<BaseEntity<HomeDataLists>>>() {
                    @Override
                    public ObservableSource<BaseEntity<HomeDataLists>> apply(BaseEntity<HomeDataLists> entity) throws Exception {
                        return Observable.just(entity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<ServiceBanner>> getServiceBanner() {
        // Takes no arguments, so the request is the same on every call.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getServiceBanner()
                .flatMap(new Function<BaseEntity<ServiceBanner>, ObservableSource<BaseEntity<ServiceBanner>>>() {
                    @Override
                    public ObservableSource<BaseEntity<ServiceBanner>> apply(BaseEntity<ServiceBanner> entity) throws Exception {
                        return Observable.just(entity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<IndexHotAdArray>> getIndexHotAd(String position) {
        // position selects the ad slot; HomeModel.getIndexHotAd calls the same service method with
        // a fixed slot string instead.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getIndexHotAd(position)
                .flatMap(new Function<BaseEntity<IndexHotAdArray>, ObservableSource<BaseEntity<IndexHotAdArray>>>() {
                    @Override
                    public ObservableSource<BaseEntity<IndexHotAdArray>> apply(BaseEntity<IndexHotAdArray> entity) throws Exception {
                        return Observable.just(entity);
                    }
                });
    }

    /**
     * type, groupLimit and limit are forwarded in this order without any checks, so null values reach the
     * service as given.
     */
    @Override
    public Observable<BaseEntity<AnalysisDataList>> getAnalysisData(String type, String groupLimit, String limit) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAnalysisData(type, groupLimit, limit)
                .flatMap(new Function<BaseEntity<AnalysisDataList>, ObservableSource<BaseEntity<AnalysisDataList>>>() {
                    @Override
                    public ObservableSource<BaseEntity<AnalysisDataList>> apply(BaseEntity<AnalysisDataList> lists) throws Exception {
                        return Observable.just(lists);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<TrendingSearchs>> getTrendingSearch(String token) {
        // Trending searches are requested with the token only, and the result is emitted
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getTrendingSearch(token)
                .flatMap(new Function<BaseEntity<TrendingSearchs>, ObservableSource<BaseEntity<TrendingSearchs>>>() {
                    @Override
                    public ObservableSource<BaseEntity<TrendingSearchs>> apply(BaseEntity<TrendingSearchs> entity) throws Exception {
                        return Observable.just(entity);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both injected references are cleared so the model no
        // longer keeps the Application or Gson alive; reading either field afterwards yields null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
