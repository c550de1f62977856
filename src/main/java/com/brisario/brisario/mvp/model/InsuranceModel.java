/*
 * Fetches insurance details for an id from CommonService, which it obtains through the repository
 * manager inherited from BaseModel. getInsuranceMsg returns the service observable with each
 * response passed through unchanged. Subscribing and choosing threads are left to the caller. The
 * injected Gson and Application are set after construction and cleared in onDestroy, so code must
 * not rely on them once the model is destroyed.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.InsuranceContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.InsuranceMsg;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class InsuranceModel extends BaseModel implements InsuranceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InsuranceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops this model's references to Gson and Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<InsuranceMsg>> getInsuranceMsg(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getInsuranceMsg(id)
                .flatMap(new Function<BaseEntity<InsuranceMsg>, ObservableSource<BaseEntity<InsuranceMsg>>>() {
                    @Override
                    public ObservableSource<BaseEntity<InsuranceMsg>> apply(BaseEntity<InsuranceMsg> baseEntity) throws Exception {
                        return Observable.just(baseEntity);
                    }
                });
    }
}
