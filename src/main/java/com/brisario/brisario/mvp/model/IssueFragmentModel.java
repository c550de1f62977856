package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.IssueFragmentContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Issue;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Loads issues and complaint lists through CommonService and returns each server response
 * unchanged.
 */
@ActivityScope
public class IssueFragmentModel extends BaseModel implements IssueFragmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IssueFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After this both injected fields are null. The request methods below only use
        // mRepositoryManager.
        super.onDestroy();
        this.mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseEntity<Issue>> getIssue(String uid) {

        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getIssue(uid)
                .flatMap(new Function<BaseEntity<Issue>, ObservableSource<BaseEntity<Issue>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Issue>> apply(BaseEntity<Issue> issueBaseEntity) throws Exception {
                        return Observable.just(issueBaseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<Recommends>> getComplainList(String state,
                                                              String complain_type,
                                                              String radius,
                                                              String longitude,
                                                              String latitude) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getComplainList(state, complain_type, radius, longitude, latitude, null, null)
                .flatMap(new Function<BaseEntity<Recommends>, ObservableSource<BaseEntity<Recommends>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Recommends>> apply(BaseEntity<Recommends> recommendBaseEntity) throws Exception {
                        return Observable.just(recommendBaseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<Recommends>> getMyComplain(String uid, String complain_type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAttentionComplain(uid, complain_type)
                .flatMap(new Function<BaseEntity<Recommends>, ObservableSource<BaseEntity<Recommends>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Recommends>> apply(BaseEntity<Recommends> recommendBaseEntity) throws Exception {
                        return Observable.just(recommendBaseEntity);
                    }
                });
    }
}
