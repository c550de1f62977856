/*
 * Fetches the followers for one complaint id from the common Retrofit service and returns them as
 * an RxJava stream. The constructor receives the repository manager, which supplies the service.
 * Gson and the Application arrive later by field injection, so both are still null while the
 * constructor runs. onDestroy drops those two references after the base class cleanup.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.FollowersListContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Followers;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class FollowersListModel extends BaseModel implements FollowersListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FollowersListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseEntity<Followers>> getFollowers(String complainId) {
        // The flatMap re-emits each response entity unchanged, so subscribers see exactly what the
        // service returned, and any error passes through as a stream error.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getFollowers(complainId)
                .flatMap(new Function<BaseEntity<Followers>, ObservableSource<BaseEntity<Followers>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Followers>> apply(BaseEntity<Followers> entity) throws Exception {
                        return Observable.just(entity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
