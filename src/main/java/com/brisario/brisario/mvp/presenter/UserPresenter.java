/*
 * Handles login: an SMS code request, SMS-code login, password login, third-party login and a user
 * check all go through the model. SMS-code and password login share login, which sorts the reply
 * into success or failure. Third-party replies go straight to the view. Failed requests on the
 * login paths call loginFail with null, so the view can tell a failed request from a refused
 * reply.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;
import android.content.Context;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.mvp.contract.UserContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.User;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import io.reactivex.Observable;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    // 获取验证码 for the SMS login; the number is encrypted as for the other code requests.
    public void getCode(String phone) {
        // Utils.encrypt receives the application context along with the number. The fixed second
        // argument goes through unchanged, and the reply returns to the view's getCode.
        RxUtils.request(mRootView, mErrorHandler, mModel.getCode(Utils.encrypt(mApplication, phone), "2"), data -> mRootView.getCode(data));
    }

    // 短信登录
    public void messageLogin(String phone, String code) {
        // The registration id is read from the static XfbApplication.regID at call time, whereas
        // password login takes it from its caller.
        login(mModel.messageLogin(phone, code, XfbApplication.regID));
    }

    // 密码登录
    public void requstUser(String phone, String password, String regId) {
        login(mModel.passWordLogin(phone, password, regId));
    }

    // WeChat/QQ/Weibo login with the platform's certificate; the view binds a phone when the account has none.
    public void third(Context context, String certificate, String platform, String regId, String openId, String unionId) {
        // Errors go to loginFail(null) rather than thirdLogin, so the view shares one failure path
        // with the other logins. The last model argument is always null here.
        RxUtils.request(mRootView, mErrorHandler, mModel.thirdLogin(certificate, platform, regId, openId, unionId, null), data -> mRootView.thirdLogin(data),
                t -> mRootView.loginFail(null));
    }

    public void checkUser(String sign) {
        RxUtils.request(mRootView, mErrorHandler, mModel.checkUser(sign), data -> mRootView.checkUser(data));
    }

    // A 200 reply hands the user to the view to store; any other reply or a failure re-enables the login buttons.
    private void login(Observable<BaseEntity<User>> observable) {
        RxUtils.request(mRootView, mErrorHandler, observable, data -> {
            // For example, msg_type 200 passes data.getData() to setUserMsg. A reply with any
            // other code, such as 500, goes whole to loginFail, so the view receives the server's
            // reply.
            if (data.getMsg_type() == 200) mRootView.setUserMsg(data.getData());
            else mRootView.loginFail(data);
        }, t -> mRootView.loginFail(null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
