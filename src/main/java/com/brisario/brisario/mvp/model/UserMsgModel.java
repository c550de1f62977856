/*
 * Sends profile and avatar updates for UserMagContract.Model through UserService. Unlike the
 * field-injected models, it receives Gson and Application through its constructor, keeps them in
 * private fields and clears them in onDestroy. upDateUser forwards every profile field plus the
 * fixed SOURCE value, and upDateAvatar forwards ready-built OkHttp RequestBody values; both
 * re-emit the service response unchanged through flatMap.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.UserMagContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.User;
import com.brisario.brisario.mvp.model.service.UserService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class UserMsgModel extends BaseModel implements UserMagContract.Model {

    /**
     * Added as the last argument of every updateUser request; it is public, so other classes can
     * read it too.
     */
    public static final String SOURCE = "android";
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UserMsgModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
         this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<User>> upDateUser(String token, String mobile, String sex, String name, String
            idcard, String email, String realName, String province, String city, String address) {
        // The argument order must match updateUser's parameters exactly; all of them are Strings,
        // so a swap would still compile and would send fields under the wrong names.
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateUser(token, mobile, sex, name,
                idcard, email, realName, province, city
                , address, SOURCE)
                .flatMap(baseEntity -> Observable.just(baseEntity));
    }

    @Override
    public Observable<BaseEntity> upDateAvatar(String token, RequestBody imgBase64, RequestBody type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).avatar(token, imgBase64, type)
                .flatMap(baseEntity -> Observable.just(baseEntity));
    }
}
