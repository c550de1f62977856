/*
 * Gathers the points-mall requests: paged points goods, a conversion request with a validity
 * identifier, the address list, and the sign-in call plus its status message. The first three go
 * through CommonService and the last two through UserService, each obtained from the repository
 * manager that the constructor hands to BaseModel. Every method returns the service's Observable
 * with items passed through flatMap unchanged, and onDestroy nulls the two injected fields after
 * BaseModel's cleanup.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.PointsMallContract;
import com.brisario.brisario.mvp.model.entity.Addresss;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.PointsGoods;
import com.brisario.brisario.mvp.model.entity.SignInMsg;
import com.brisario.brisario.mvp.model.service.CommonService;
import com.brisario.brisario.mvp.model.service.UserService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PointsMallModel extends BaseModel implements PointsMallContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PointsMallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<PointsGoods>> getPointsGood(int page) {
        // The second and third arguments of getPointsGood are always null from this model. Only
        // page varies.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getPointsGood(page,null,null)
                .flatMap(longBaseEntity -> Observable.just(longBaseEntity));
    }

    @Override
    public Observable<BaseEntity> getConversion(String token, String validityId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getConversion(token,validityId)
                .flatMap(longBaseEntity -> Observable.just(longBaseEntity));
    }

    @Override
    public Observable<BaseEntity<Addresss>> getAddressList(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAddressList(token)
                .flatMap(longBaseEntity -> Observable.just(longBaseEntity));
    }

    @Override
    public Observable<BaseEntity<String>> signIn(String token) {
        // Obtains UserService, not CommonService; signIn and userSignMsg are the only calls here
        // that use it.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .signIn(token)
                .flatMap(longBaseEntity -> Observable.just(longBaseEntity));
    }

    @Override
    public Observable<BaseEntity<SignInMsg>> userSignMsg(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .userSignMsg(token)
                .flatMap(longBaseEntity -> Observable.just(longBaseEntity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
