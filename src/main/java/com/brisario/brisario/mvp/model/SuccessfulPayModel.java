/*
 * Wraps the payment-result request of CommonService for one activity. The constructor hands the
 * repository manager to BaseModel, and Dagger fills the Gson and Application fields afterwards.
 * successfulPay builds a Retrofit observable that does nothing until a caller subscribes.
 * onDestroy runs BaseModel's teardown and then clears both injected fields.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.SuccessfulPayContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.SuccessPay;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Within one activity-scoped component a single instance is reused, so every consumer in that
 * scope shares this model and its injected fields.
 */
@ActivityScope
public class SuccessfulPayModel extends BaseModel implements SuccessfulPayContract.Model {
    /**
     * This field is set by field injection after the constructor returns, so it is still null
     * while the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager is the only constructor dependency. BaseModel keeps it as
     * mRepositoryManager, which successfulPay reads.
     */
    @Inject
    public SuccessfulPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Requests the payment result for id. The flatMap emits each response unchanged, and
     * errors from the call still reach the subscriber.
     */
    @Override
    public Observable<BaseEntity<SuccessPay>> successfulPay(String id) {
        // The service is fetched from the repository manager on each call rather than stored in a
        // field of this class.
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .successfulPay(id)
                .flatMap(new Function<BaseEntity<SuccessPay>, ObservableSource<BaseEntity<SuccessPay>>>() {
                    @Override
                    public ObservableSource<BaseEntity<SuccessPay>> apply(BaseEntity<SuccessPay> baseEntity) throws Exception {
                        return Observable.just(baseEntity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. The two fields are nulled afterwards, so this model stops
        // referencing the Gson instance and the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
