/*
 * Gives the complaint list screen two paged requests, one for the user's own complaints and one
 * for followed complaints. Each request obtains CommonService from the repository manager
 * inherited from BaseModel at the moment it is called. Gson and Application arrive through the
 * constructor and are dropped in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.MyComplainListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Complains;
import com.brisario.brisario.mvp.model.entity.FollowComplains;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyComplainListModel extends BaseModel implements MyComplainListContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * All three dependencies come in through this constructor, so MyComplainListModel_Factory
     * needs no separate field-injection step.
     */
    @Inject
    public MyComplainListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the references are cleared, and afterwards mGson and
        // mApplication are null for the rest of the model's life.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * token and page go to the service unchanged. The flatMap into just re-emits each response
     * as it arrives.
     */
    @Override
    public Observable<BaseEntity<Complains>> getMyComplain(String token,String page) {

        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getMyComplain(token,page)
                .flatMap(data ->
                        Observable.just(data));
    }

    /**
     * This has the same shape as getMyComplain but calls getFollowComplain. The token and page
     * strings pass through untouched, and any error from the service observable reaches the
     * subscriber as is.
     */
    @Override
    public Observable<BaseEntity<FollowComplains>> getFollow(String token,String page) {

        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getFollowComplain(token,page)
                .flatMap(data ->
                        Observable.just(data));
    }
}
