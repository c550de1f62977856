/*
 * Provides the calls a success screen makes: setting an email address and switching email
 * notifications on or off through UserService, and reading a coupon status through CommonService.
 * Each method gets the service from the repository manager, calls one endpoint and re-emits its
 * response unchanged through flatMap and Observable.just. Gson and Application are field-injected
 * after construction and cleared in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.SuccessActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.User;
import com.brisario.brisario.mvp.model.service.CommonService;
import com.brisario.brisario.mvp.model.service.UserService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class SuccessActivityModel extends BaseModel implements SuccessActivityContract.Model {
    /**
     * Set by the members injector after construction and cleared in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager arrives through the constructor.
     */
    @Inject
    public SuccessActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<User>> setEmailPush(String token, String email) {
        // Of the eleven updateUser arguments, only three are filled: the token first, the email in
        // the sixth position and "android" last. The eight others are passed as null.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .updateUser(token,null,null,null,null,email,null,null,null,null,"android")
                .flatMap(new Function<BaseEntity<User>, ObservableSource<BaseEntity<User>>>() {
                    @Override
                    public ObservableSource<BaseEntity<User>> apply(BaseEntity<User> data) {
                        return Observable.just(data);
                    }
                });
    }

    /**
     * Returns a raw BaseEntity with no typed payload. enable is sent as a String, not a boolean.
     */
    @Override
    public Observable<BaseEntity> setEmailPushSwitch(String token, String enable) {
        // token and enable keep their order and are forwarded without checks.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .setEmailPush(token,enable)
                .flatMap(new Function<BaseEntity, ObservableSource<BaseEntity>>() {
                    @Override
                    public ObservableSource<BaseEntity> apply(BaseEntity data) {
                        return Observable.just(data);
                    }
                });
    }

    /**
     * The payload is a boxed Integer, so the caller must allow for a null value when unboxing it.
     */
    @Override
    public Observable<BaseEntity<Integer>> getUserCouponStatus(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserCouponStatus(token)
                .flatMap(new Function<BaseEntity<Integer>, ObservableSource<BaseEntity<Integer>>>() {
                    @Override
                    public ObservableSource<BaseEntity<Integer>> apply(BaseEntity<Integer> data) {
                        return Observable.just(data);
                    }
                });
    }

    /**
     * The base cleanup runs before both injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
