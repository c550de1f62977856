/*
 * Fetches two kinds of points data from CommonService, which it obtains through the repository
 * manager inherited from BaseModel. getIntegralDetails sends only a token. getIntegralSort sends a
 * token together with a type id. Both methods return the service observable with each response
 * re-emitted unchanged, so parsing, error handling and threading all belong to the service and the
 * subscriber. The injected Gson and Application are set after construction and cleared in
 * onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.IntegralDetailsContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IntegralDetails;
import com.brisario.brisario.mvp.model.entity.Integrals;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class IntegralDetailsModel extends BaseModel implements IntegralDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IntegralDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Returns the service call for this token. The model does not validate the token, so an empty
     * or null value is passed on to the service as given.
     */
    @Override
    public Observable<BaseEntity<IntegralDetails>> getIntegralDetails(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getIntegralDetails(token)
                .flatMap(new Function<BaseEntity<IntegralDetails>, ObservableSource<BaseEntity<IntegralDetails>>>() {
                    @Override
                    public ObservableSource<BaseEntity<IntegralDetails>> apply(BaseEntity<IntegralDetails> baseEntity) throws Exception {
                        return Observable.just(baseEntity);
                    }
                });
    }

    /**
     * The token and typeId are forwarded in that order. typeId is a String, so any numeric
     * category must be formatted by the caller.
     */
    @Override
    public Observable<BaseEntity<Integrals>> getIntegralSort(String token, String typeId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getIntegralSort(token, typeId)
                .flatMap(new Function<BaseEntity<Integrals>, ObservableSource<BaseEntity<Integrals>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Integrals>> apply(BaseEntity<Integrals> baseEntity) throws Exception {
                        return Observable.just(baseEntity);
                    }
                });
    }

    /**
     * Runs the base cleanup before clearing the two injected references, so neither one is used by
     * this model after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
