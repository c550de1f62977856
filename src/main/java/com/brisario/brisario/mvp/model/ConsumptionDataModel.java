/*
 * Loads consumption data through the same getWeekHot request that backs the weekly hot list,
 * reordering the caller's eight arguments into the service's parameter order. Gson and Application
 * arrive by field injection after construction, so they are still null inside the constructor.
 * ConsumptionDataModel_Factory sets both before it returns the model.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.ConsumptionDataContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.WeekHots;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class ConsumptionDataModel extends BaseModel implements ConsumptionDataContract.Model {
    /**
     * Package-private so that ConsumptionDataModel_MembersInjector can assign it directly; Dagger
     * cannot inject private fields.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager is passed in here; it becomes BaseModel's mRepositoryManager.
     */
    @Inject
    public ConsumptionDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Worked example: getConsumptionData(t, i, c, d, s, p, l, e) calls getWeekHot(t, d, l, i, c,
     * s, p, e), moving days and limit ahead of id. solveEtime fills the eighth slot, which
     * getComplaintWeekHot fixes to "1".
     */
    @Override
    public Observable<BaseEntity<WeekHots>> getConsumptionData(String type, String id,
                                                               String catId, String days,
                                                               String sort, String precentType,
                                                               String limit, String solveEtime) {

        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWeekHot(type, days, limit,
                id, catId, sort, precentType,solveEtime).flatMap(new Function<BaseEntity<WeekHots>, ObservableSource<BaseEntity<WeekHots>>>() {
            @Override
            public ObservableSource<BaseEntity<WeekHots>> apply(BaseEntity<WeekHots> page) {
                return Observable.just(page);
            }
        });
    }

    /**
     * Clears both field-injected references after the BaseModel teardown; they read as null from
     * then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
