/*
 * Makes the two network calls behind a team screen: the user's team, and a DrpDetails record. Both
 * are requested with a login token. Each method gets the CommonService Retrofit interface from the
 * repository manager, calls it and returns its Observable. onDestroy drops the injected Gson and
 * Application references, and neither request method reads those fields.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.MyTeamContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.DrpDetails;
import com.brisario.brisario.mvp.model.entity.Teams;
import com.brisario.brisario.mvp.model.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class MyTeamModel extends BaseModel implements MyTeamContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyTeamModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<Teams>> getMyTeam(String login_token) {
        // The anonymous flatMap function wraps each BaseEntity<Teams> in Observable.just.
        // Subscribers therefore get the service's response unchanged, and service errors reach
        // onError untouched.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMyTeam(login_token)
                .flatMap(new Function<BaseEntity<Teams>, ObservableSource<BaseEntity<Teams>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Teams>> apply(BaseEntity<Teams> publishResponseBaseEntity) throws Exception {
                        return Observable.just(publishResponseBaseEntity);
                    }
                });
    }

    @Override
    public Observable<BaseEntity<DrpDetails>> getDrpDetail(String login_token) {
        // This follows the same pattern as getMyTeam, but sends the token to getDrpDetails.
        // Nothing in this class ties the two calls together or fixes their order.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDrpDetails(login_token)
                .flatMap(new Function<BaseEntity<DrpDetails>, ObservableSource<BaseEntity<DrpDetails>>>() {
                    @Override
                    public ObservableSource<BaseEntity<DrpDetails>> apply(BaseEntity<DrpDetails> drpDetailsBaseEntity) throws Exception {
                        return Observable.just(drpDetailsBaseEntity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are nulled after super.onDestroy(). They would need to be injected again before
        // any code reads mGson or mApplication.
        this.mGson = null;
        this.mApplication = null;
    }
}
