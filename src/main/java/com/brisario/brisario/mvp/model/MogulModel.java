/*
 * Provides two requests through CommonService: checking the user behind a token, and fetching
 * points goods with fixed arguments. The repository manager comes through the constructor, while
 * Gson and Application are injected into fields after construction. onDestroy clears those two
 * fields, and neither request method reads them. Both methods return the service's Observable
 * after a pass-through flatMap, so nothing is sent until something subscribes.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.MogulContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.PointsGoods;
import com.brisario.brisario.mvp.model.entity.UserInfo;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class MogulModel extends BaseModel implements MogulContract.Model {
    /**
     * Package-private so that code in the same package can inject it after the constructor has
     * run.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    /**
     * Takes only the repository manager. The injected fields are still unset when this constructor
     * finishes.
     */
    @Inject
    public MogulModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<UserInfo>> checkUser(String token) {
        // token is the only request argument. The flatMap passes the response through
        // unchanged.
        Observable<BaseEntity<UserInfo>> observable = mRepositoryManager.obtainRetrofitService(CommonService.class).checkUser(token).flatMap(new Function<BaseEntity<UserInfo>, Observable<BaseEntity<UserInfo>>>() {
            @Override
            public Observable<BaseEntity<UserInfo>> apply(BaseEntity<UserInfo> validateUserEntityBaseEntity) throws Exception {
                return Observable.just(validateUserEntityBaseEntity);
            }
        });
        return observable;
    }

    @Override
    public Observable<BaseEntity<PointsGoods>> getTryPointsGood() {
        // Sends the fixed arguments 0, "1" and null on every call, because the method takes no
        // parameters. Every caller therefore gets the same request.
        Observable<BaseEntity<PointsGoods>> observable = mRepositoryManager.obtainRetrofitService(CommonService.class).getPointsGood(0,"1",null).flatMap(new Function<BaseEntity<PointsGoods>, Observable<BaseEntity<PointsGoods>>>() {
            @Override
            public Observable<BaseEntity<PointsGoods>> apply(BaseEntity<PointsGoods> editBoxEntity) throws Exception {
                return Observable.just(editBoxEntity);
            }
        });
        return observable;
    }

    /**
     * The base class cleans up first, and then both injected fields are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
