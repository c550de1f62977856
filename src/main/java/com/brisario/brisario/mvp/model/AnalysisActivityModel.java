/*
 * Fetches the analysis screen's data from the server. Each method asks the repository manager for
 * the CommonService service, makes one call, and returns its Observable with the response passed
 * through flatMap unchanged. A few methods add fixed arguments that the caller cannot set. Gson
 * and Application are field-injected after construction and cleared in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.mvp.contract.AnalysisActivityContract;
import com.brisario.brisario.mvp.model.entity.AnalysisBannerData;
import com.brisario.brisario.mvp.model.entity.AnalysisCurveDatas;
import com.brisario.brisario.mvp.model.entity.AnalysisDataList;
import com.brisario.brisario.mvp.model.entity.AnalysisReports;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Categorys;
import com.brisario.brisario.mvp.model.entity.WeekHots;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 模型层,用于如何请求服务器,如何操作数据
 */
@ActivityScope
public class AnalysisActivityModel extends BaseModel implements AnalysisActivityContract.Model {
    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager is handed to BaseModel, which exposes it as mRepositoryManager to
     * every request method below.
     */
    @Inject
    public AnalysisActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Returns the service Observable behind a pass-through flatMap; nothing is cached in this
     * model.
     */
    @Override
    public Observable<BaseEntity<AnalysisDataList>> getAnalysisData(String type, String groupLimit,  String limit) {
        // groupLimit and limit are forwarded as strings in the order given, with no parsing or
        // range check here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAnalysisData(type, groupLimit, limit)
                .flatMap(new Function<BaseEntity<AnalysisDataList>, Observable<BaseEntity<AnalysisDataList>>>() {
                    @Override
                    public Observable<BaseEntity<AnalysisDataList>> apply(BaseEntity<AnalysisDataList> baseEntity) {
                        return Observable.just(baseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<AnalysisBannerData>> getAnalysisBannerData(String days) {
        // days is the only value sent with this request.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAnalysisBannerData(days)
                .flatMap(new Function<BaseEntity<AnalysisBannerData>, Observable<BaseEntity<AnalysisBannerData>>>() {
                    @Override
                    public Observable<BaseEntity<AnalysisBannerData>> apply(BaseEntity<AnalysisBannerData> baseEntity) {
                        return Observable.just(baseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<Categorys>> getTypes(String type) {
        // The second argument is always "20". Only the type comes from the caller.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getCategory(type, "20")
                .flatMap(new Function<BaseEntity<Categorys>, Observable<BaseEntity<Categorys>>>() {
                    @Override
                    public Observable<BaseEntity<Categorys>> apply(BaseEntity<Categorys> baseEntity) throws Exception {
                        return Observable.just(baseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<AnalysisCurveDatas>> getCurveData(String type, String id, String days, String limit) {
        // Arguments reach the service in the order type, id, days, limit. Swapping these String
        // parameters would still compile, so the order here has to match
        // CommonService.getCurveData.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getCurveData(type,id,days,limit)
                .flatMap(new Function<BaseEntity<AnalysisCurveDatas>, Observable<BaseEntity<AnalysisCurveDatas>>>() {
                    @Override
                    public Observable<BaseEntity<AnalysisCurveDatas>> apply(BaseEntity<AnalysisCurveDatas> baseEntity) throws Exception {
                        return Observable.just(baseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<WeekHots>> getWeekHot(String type, String days, String limit, String id, String catId, String sort, String precentType) {
        // After the seven caller values the request always adds a fixed "1" as its eighth
        // argument; precentType is passed on under that name as it stands.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getWeekHot(type,days,limit,id,catId,sort,precentType,"1")
                .flatMap(new Function<BaseEntity<WeekHots>, Observable<BaseEntity<WeekHots>>>() {
                    @Override
                    public Observable<BaseEntity<WeekHots>> apply(BaseEntity<WeekHots> baseEntity) throws Exception {
                        return Observable.just(baseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<AnalysisReports>> getWarings(String type, String pageno, String pagesize, String userId) {
        // 无 userId 时取 regID
        if(userId==null){
            userId = XfbApplication.regID;
        }
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAnalysisReport()
                .flatMap(new Function<BaseEntity<AnalysisReports>, Observable<BaseEntity<AnalysisReports>>>() {
                    @Override
                    public Observable<BaseEntity<AnalysisReports>> apply(BaseEntity<AnalysisReports> baseEntity) throws Exception {
                        return Observable.just(baseEntity);
                    }
                });
    }

    /**
     * Clears the injected fields after BaseModel's own teardown, so the model stops holding the
     * Gson and the Application once the screen is done with it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
