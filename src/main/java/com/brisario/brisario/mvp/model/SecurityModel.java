/*
 * Activity-scoped model for account security actions: each method gets the UserService Retrofit
 * interface from the repository manager, calls one endpoint with the token and arguments, and
 * returns its Observable. Every flatMap here wraps each response in Observable.just, so items come
 * out unchanged and in order, and service errors pass straight through to the subscriber. The Gson
 * and Application references arrive through the constructor and are dropped in onDestroy, and none
 * of the request methods here read them.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.SecurityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.BindMsgList;
import com.brisario.brisario.mvp.model.entity.User;
import com.brisario.brisario.mvp.model.service.UserService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class SecurityModel extends BaseModel implements SecurityContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger uses this constructor; the repository manager is handed to BaseModel, and the
     * requests below reach it as mRepositoryManager.
     */
    @Inject
    public SecurityModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. Then both references are cleared so the model no longer holds
        // the Application or Gson, and they stay null afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<BindMsgList>> getBindMsg(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBindMsg(token).flatMap(new Function<BaseEntity<BindMsgList>, ObservableSource<BaseEntity<BindMsgList>>>() {
            @Override
            public ObservableSource<BaseEntity<BindMsgList>> apply(final BaseEntity<BindMsgList> baseEntity) throws Exception {
                return Observable.just(baseEntity);
            }
        });
    }

    @Override
    public Observable<BaseEntity> setEmailPushSwitch(String token, String enable) {
        // Forwards enable to setEmailPush on the service. This is a different call from
        // setEmailPush below, which goes through updateUser.
        return mRepositoryManager.obtainRetrofitService(UserService.class).setEmailPush(token, enable).flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
            @Override
            public ObservableSource<BaseEntity> apply(BaseEntity baseEntity) throws Exception {
                return Observable.just(baseEntity);
            }
        });
    }

    @Override
    public Observable<BaseEntity<User>> setEmailPush(String token, String email) {
        // Only the email is filled in for updateUser: the eight other fields between the token and
        // the last argument are null, and the last argument is the fixed string "android". The
        // updated User comes back wrapped in BaseEntity.
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateUser(token, null, null, null, null, email, null, null, null, null, "android").flatMap(new Function<BaseEntity<User>, ObservableSource<BaseEntity<User>>>() {
            @Override
            public ObservableSource<BaseEntity<User>> apply(BaseEntity<User> baseEntity) throws Exception {
                return Observable.just(baseEntity);
            }
        });
    }

    @Override
    public Observable<BaseEntity> delete(String token, String platform) {
        // The response uses the raw BaseEntity type, so no payload type is checked for the unbind
        // result.
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteBind(token, platform).flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
            @Override
            public ObservableSource<BaseEntity> apply(BaseEntity baseEntity) throws Exception {
                return Observable.just(baseEntity);
            }
        });
    }

    @Override
    public Observable<BaseEntity> bind(String token, String certificate, String platform, String realName, String wechatOpenid) {
        // All five strings go to the service's bind call in the same order they are received, with
        // no checks here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).bind(token, certificate, platform, realName, wechatOpenid).flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
            @Override
            public ObservableSource<BaseEntity> apply(BaseEntity baseEntity) throws Exception {
                return Observable.just(baseEntity);
            }
        });
    }

    @Override
    public Observable<BaseEntity> loginOut(String token) {
        // Only the token is sent; the response is passed on unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginOut(token).flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
            @Override
            public ObservableSource<BaseEntity> apply(BaseEntity baseEntity) throws Exception {
                return Observable.just(baseEntity);
            }
        });
    }
}
