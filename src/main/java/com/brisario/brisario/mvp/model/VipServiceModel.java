/*
 * Gathers the requests behind VipServiceContract.Model: getVipMessage, two PointsGoods queries,
 * hot ads by position, recommended repairs, a statistics call and a service banner, all through
 * CommonService. Each method returns the service Observable with responses passed through flatMap
 * unchanged. Only shsStatistics reads local state: it takes the token from the first UserLite row
 * in the LitePal database instead of from a parameter. Gson and Application are field-injected and
 * cleared in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.VipServiceContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.PointsGoods;
import com.brisario.brisario.mvp.model.entity.Repairs;
import com.brisario.brisario.mvp.model.entity.ServiceBanner;
import com.brisario.brisario.mvp.model.entity.TrialList;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

@ActivityScope
public class VipServiceModel extends BaseModel implements VipServiceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VipServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<TrialList>> getVipMessage(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVipMessage(token)
                .flatMap(troubleBaseEntity -> Observable.just(troubleBaseEntity));
    }

    @Override
    public Observable<BaseEntity<PointsGoods>> getFreeTry() {
        // getFreeTry and getVipGoods call the same service method and differ only in the second
        // argument, "1" here and null there; in both, the first argument is 0 and the third is
        // null.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPointsGood(0, "1", null)
                .flatMap(pointsBaseEntity -> Observable.just(pointsBaseEntity));
    }

    @Override
    public Observable<BaseEntity<PointsGoods>> getVipGoods() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPointsGood(0, null, null)
                .flatMap(pointsBaseEntity -> Observable.just(pointsBaseEntity));
    }

    @Override
    public Observable<BaseEntity<IndexHotAdArray>> getIndexHotAd(String position) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getIndexHotAd(position)
                .flatMap(indexHotAdBaseEntity -> Observable.just(indexHotAdBaseEntity));
    }

    @Override
    public Observable<BaseEntity<Repairs>> getRecommendRepairTList(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRecommendRepairTList(token)
                .flatMap(repairsBaseEntity -> Observable.just(repairsBaseEntity));
    }

    @Override
    public Observable<BaseEntity> shsStatistics() {
        // findFirst returns null when no UserLite row is stored, so the guard leaves token null
        // and the request is still sent without one.
        UserLite user = DataSupport.findFirst(UserLite.class);
        String token = null;
        if (user != null) {
            token = user.getToken();
        }
        // The token is read when shsStatistics is called, not when the Observable is subscribed,
        // so an Observable that is already built does not see a login that happens later.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).shsStatistics(token)
                .flatMap(commentBaseEntity -> Observable.just(commentBaseEntity));
    }

    @Override
    public Observable<BaseEntity<ServiceBanner>> getServiceBanner() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getServiceBanner()
                .flatMap(serviceBannerBaseEntity -> Observable.just(serviceBannerBaseEntity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy, both injected fields are null.
        this.mGson = null;
        this.mApplication = null;
    }
}
