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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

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
        request(mModel.getCode(Utils.encrypt(mApplication, phone), "2"), data -> mRootView.getCode(data));
    }

    // 短信登录
    public void messageLogin(String phone, String code) {
        login(mModel.messageLogin(phone, code, XfbApplication.regID));
    }

    // 密码登录
    public void requstUser(String phone, String password, String regId) {
        login(mModel.passWordLogin(phone, password, regId));
    }

    // WeChat/QQ/Weibo login with the platform's certificate; the view binds a phone when the account has none.
    public void third(Context context, String certificate, String platform, String regId, String openId, String unionId) {
        request(mModel.thirdLogin(certificate, platform, regId, openId, unionId, null), data -> mRootView.thirdLogin(data),
                t -> mRootView.loginFail(null));
    }

    public void checkUser(String sign) {
        request(mModel.checkUser(sign), data -> mRootView.checkUser(data));
    }

    // A 200 reply hands the user to the view to store; any other reply or a failure re-enables the login buttons.
    private void login(Observable<BaseEntity<User>> observable) {
        request(observable, data -> {
            if (data.getMsg_type() == 200) mRootView.setUserMsg(data.getData());
            else mRootView.loginFail(data);
        }, t -> mRootView.loginFail(null));
    }

    // Runs the request on io and hands each result to the view on the main thread; failures go to mErrorHandler.
    private <T> void request(Observable<T> observable, Consumer<T> onNext) {
        request(observable, onNext, t -> {
        });
    }

    private <T> void request(Observable<T> observable, Consumer<T> onNext, Consumer<Throwable> onError) {
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(onNext)
                .doOnError(onError)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T t) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
