/*
 * Fetches a rank list and a distribution list, each sent with the token of the first UserLite row
 * stored through LitePal. Both methods look the token up at call time, so a change to the stored
 * user between calls changes what is sent. Gson and Application are field-injected and cleared in
 * onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.PromoteContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.DrpRsp;
import com.brisario.brisario.mvp.model.entity.RankList;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

@ActivityScope
public class PromoteModel extends BaseModel implements PromoteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PromoteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<RankList>> getRankList() {
        // Starts as null, so with no stored user the request still goes out carrying a null token
        // instead of failing here.
        String token = null;
        // findFirst runs a database query synchronously on the calling thread when getRankList is
        // invoked, before the Observable is built or subscribed.
        UserLite user = DataSupport.findFirst(UserLite.class);
        if (user != null) {
            token = user.getToken();
        }
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRankList(token)
                .flatMap(entity -> Observable.just(entity));
    }

    @Override
    public Observable<BaseEntity<DrpRsp>> getDrpList() {
        // The same lookup as getRankList, repeated on every call rather than cached, so both lists
        // use whatever user row exists at the moment of the call.
        String token = null;
        UserLite user = DataSupport.findFirst(UserLite.class);
        if (user != null) {
            token = user.getToken();
        }
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDrpList(token)
                .flatMap(entity -> Observable.just(entity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
