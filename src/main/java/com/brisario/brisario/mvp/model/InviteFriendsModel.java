/*
 * Sends an invite report for a mobile number through UserService, which it obtains from the
 * repository manager inherited from BaseModel. InviteReport forwards the token and the mobile
 * number and returns the service observable with each response passed through unchanged. Gson and
 * Application are injected after construction and released in onDestroy, so nothing here should
 * read them after destruction.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.InviteFriendsContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Invite;
import com.brisario.brisario.mvp.model.service.UserService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class InviteFriendsModel extends BaseModel implements InviteFriendsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InviteFriendsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base cleanup first, then clears the injected references held by this model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Both strings go to the service in the order token, mobile, and neither is checked here.
     * Subscribing is what actually sends the request.
     */
    @Override
    public Observable<BaseEntity<Invite>> InviteReport(String token, String mobile) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .InviteReport(token, mobile)
                .flatMap(new Function<BaseEntity<Invite>,
                        ObservableSource<BaseEntity<Invite>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Invite>> apply(BaseEntity<Invite> baseEntity) throws Exception {
                        return Observable.just(baseEntity);
                    }
                });
    }
}
