/*
 * Sends the login and user-lookup requests for UserContract.Model: password login, SMS-code login,
 * requesting a code, third-party login and a user check. The login calls go through UserService
 * and add the fixed CLIENT value, while checkUser goes through CommonService. Every method returns
 * the service Observable with each item re-emitted unchanged through flatMap. Unlike the other
 * models here, it holds no Gson or Application fields and does not override onDestroy.
 */
package com.brisario.brisario.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.UserContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Code;
import com.brisario.brisario.mvp.model.entity.User;
import com.brisario.brisario.mvp.model.entity.UserInfo;
import com.brisario.brisario.mvp.model.service.CommonService;
import com.brisario.brisario.mvp.model.service.UserService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {

    /**
     * Sent as the client argument on all three login requests, so changing it changes the value
     * that every login request carries.
     */
    private static final String CLIENT = "1";

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<User>> passWordLogin(String phone, String password, String regid) {
        // CLIENT sits between the credential and regid, and the service method must take its
        // arguments in this order.
        return mRepositoryManager.obtainRetrofitService(UserService.class).PasswordLogin(phone, password, CLIENT, regid)
                .flatMap(loginBaseEntity -> Observable.just(loginBaseEntity));
    }

    @Override
    public Observable<BaseEntity<User>> messageLogin(String phone, String code, String regid) {
        // Same shape as passWordLogin, with the SMS code in the password's place, just before
        // CLIENT.
        return mRepositoryManager.obtainRetrofitService(UserService.class).MessageLogin(phone, code, CLIENT, regid)
                .flatMap(loginBaseEntity -> Observable.just(loginBaseEntity));
    }

    @Override
    public Observable<BaseEntity<Code>> getCode(String phone, String type) {
        // No client value is added here; phone and type go to the service unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCode(phone, type)
                .flatMap(loginBaseEntity -> Observable.just(loginBaseEntity));
    }

    @Override
    public Observable<BaseEntity<User>> thirdLogin(String certificate, String platform, String regid, String expires_in, String wechatOpenid, String unionId) {
        // Here CLIENT is passed third, between platform and regid, so the order differs from the
        // other login calls.
        return mRepositoryManager.obtainRetrofitService(UserService.class).thirdLogin(certificate, platform, CLIENT, regid, wechatOpenid, unionId)
                .flatMap(loginBaseEntity -> Observable.just(loginBaseEntity));
    }

    @Override
    public Observable<BaseEntity<UserInfo>> checkUser(String token) {
        // Only this method uses CommonService instead of UserService, and it sends just the token.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkUser(token)
                .flatMap(entBaseEntity -> Observable.just(entBaseEntity));
    }
}
