/*
 * Gives the register and bind screen its network calls: registering, resetting a password,
 * requesting a verification code, and binding a third-party login to a phone account. Each method
 * gets the UserService Retrofit interface from the repository manager and returns that call's
 * Observable, which does nothing until something subscribes. Gson and Application come in through
 * the constructor and are set to null in onDestroy.
 */
package com.brisario.brisario.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brisario.brisario.mvp.contract.RegisterBindContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Code;
import com.brisario.brisario.mvp.model.entity.User;
import com.brisario.brisario.mvp.model.service.UserService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RegisterBindModel extends BaseModel implements RegisterBindContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RegisterBindModel(IRepositoryManager repositoryManager,Gson gson,Application application) { //构造函数参数
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after BaseModel.onDestroy drops this model's hold on the Application and Gson
        // once the screen is torn down.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<User>> registerUser(String mobile, String pass, String code, String sourceType, String regid) {
        // The flatMap with Observable.just passes each BaseEntity on unchanged, so the stream
        // emits exactly what UserService.Register emits, errors included.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .Register(mobile,pass,code,sourceType,regid).flatMap(userBaseEntity -> Observable.just(userBaseEntity));
    }

    @Override
    public Observable<BaseEntity<List>> regsetPsw(String phone, String password, String captcha, String sourceType) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).resetPsw(phone, password, captcha, sourceType)
                .flatMap(baseEntity -> Observable.just(baseEntity));
    }

    /**
     * Arguments are passed to UserService.thirdBind by position, so their order here must match
     * that interface's parameter order.
     */
    @Override
    public Observable<BaseEntity<User>> thirdBind(String phone, String certificate, String platform, String userName, String password, String captcha, String avatar, String sourceType, String wechatOpenid, String regid) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .thirdBind(phone,certificate,platform,userName,password,captcha,avatar,sourceType,wechatOpenid,regid).flatMap(baseEntity -> Observable.just(baseEntity));
    }

    @Override
    public Observable<BaseEntity<Code>> getCode(String phone, String type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCode(phone,type).flatMap(codeBaseEntity -> Observable.just(codeBaseEntity));
    }

    /**
     * Passes arguments by position in the same way as thirdBind, with sex and unionId added;
     * swapping two String arguments still compiles but sends each value under the wrong field.
     */
    @Override
    public Observable<BaseEntity<User>> loginBind(String phone, String certificate, String platform, String name, String password, String captcha, String avatar, String sourceType, String sex, String wechatOpenid, String unionId, String regid) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .LoginBind(phone,certificate,platform,name,password,captcha,avatar,sourceType,sex,wechatOpenid,unionId,regid).flatMap(userBaseEntity -> Observable.just(userBaseEntity));
    }

}
