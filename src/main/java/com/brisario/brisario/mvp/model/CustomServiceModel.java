/*
 * Sends a consultation message for the service named by butlerServiceId through CommonService,
 * passing the token, the id and the content in that order. The response Observable is returned
 * with each item re-emitted unchanged. Gson and Application arrive through the constructor and are
 * released in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.CustomServiceContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CustomServiceModel extends BaseModel implements CustomServiceContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CustomServiceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The fields are nulled only after the base cleanup, so the model must not be used again
        // after this call.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseEntity> sendConsult(String token, String butlerServiceId, String content) {
        // The raw BaseEntity is returned with no type argument, so callers get no typed payload
        // from this request. A failed request arrives as an error on the returned Observable.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendConsult(token,butlerServiceId,content)
                .flatMap(baseEntity -> Observable.just(baseEntity));
    }
}
