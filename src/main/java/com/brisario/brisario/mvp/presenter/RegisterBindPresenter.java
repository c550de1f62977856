/*
 * Handles sign-up, third-party account binding, password reset and verification-code requests for
 * one screen. Unlike the purchase presenter, it takes its error handler, application and app
 * manager through the constructor, so they are set before any method runs and cleared in
 * onDestroy. Every request runs on an io thread, retries once after a second and reports back on
 * the main thread. register, loginBind and thirdBind branch on the envelope's msg_type and call
 * registerUser only on 200, while resetPsw and getCode forward the whole envelope to the View.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.mvp.contract.RegisterBindContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Code;
import com.brisario.brisario.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RegisterBindPresenter extends BasePresenter<RegisterBindContract.Model, RegisterBindContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * All five dependencies arrive here, so mApplication is already available to getCode and to
     * the toast branches on the first call.
     */
    @Inject
    public RegisterBindPresenter(RegisterBindContract.Model model, RegisterBindContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    public void register(String phone, String password, String code, String regid) {
        // A fixed "1" is passed between code and regid. Scheduling matches the other requests: the
        // call runs on an io thread, doOnSubscribe on the main thread and results on the main
        // thread, and RetryWithDelay(1, 1) allows at most two attempts.
        mModel.registerUser(phone, password, code,"1",regid).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<User> entity) {
                        // There are three outcomes. msg_type 200 hands the User data to
                        // registerUser and leaves hiding the loading indicator to the View. 7
                        // shows the code_error string resource, and any other value shows the
                        // server's msg text. Both non-200 branches hide the loading indicator, so
                        // a reply with msg_type 5 produces one toast of entity.getMsg() and no
                        // registerUser call.
                        if (entity.getMsg_type() == 200) {
                            mRootView.registerUser(entity.getData());
                        }else if(entity.getMsg_type() == 7){
                            T.showShort(mApplication.getString(R.string.code_error));
                            mRootView.hideLoading();
                        }else{
                            mRootView.hideLoading();
                            T.showShort(entity.getMsg());
                        }

                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void loginBind(String mobile, String certificate, String platform, String name, String password, String captcha, String avatar, String sourceType, String openId, String sex, String unionId) {
        // Arguments are forwarded with sex ahead of openId, the reverse of this method's
        // parameters, and with the static XfbApplication.regID inserted before unionId. Change
        // this order only together with the model's signature.
        mModel.loginBind(mobile, certificate, platform, name,password,captcha,avatar,sourceType,sex,openId, XfbApplication.regID,unionId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<User> entity) {
                        // Same 200 / 7 / other branching as register, except the toast is shown
                        // before the loading indicator is hidden.
                        if (200 == entity.getMsg_type()) {
                            mRootView.registerUser(entity.getData());
                        }else if(entity.getMsg_type() == 7){
                            T.showShort(mApplication.getString(R.string.code_error));
                            mRootView.hideLoading();
                        }else{
                            T.showShort(entity.getMsg());
                            mRootView.hideLoading();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void resetPsw(String phone, String password, String code) {
     // Calls the model's regsetPsw with a fixed "1" as the fourth argument. The List-typed
     // envelope is passed on unchecked, so the View decides whether the reset succeeded.
     mModel.regsetPsw(phone,password,code,"1").subscribeOn(Schedulers.io())
             .retryWhen(new RetryWithDelay(1, 1))
             .doOnSubscribe(disposable -> {

             })
             .subscribeOn(AndroidSchedulers.mainThread())
             .observeOn(AndroidSchedulers.mainThread())
             .doAfterTerminate(() -> {
             })
             .compose(RxUtils.bindToLifecycle(mRootView))
             .subscribe(new ErrorHandleSubscriber<BaseEntity<List>>(mErrorHandler) {
                 @Override
                 public void onNext(BaseEntity<List> entity) {
                         mRootView.resetPsw(entity);
                 }

                 @Override
                 public void onError(Throwable t) {
                     super.onError(t);
                     mRootView.hideLoading();
                 }
             });
    }

    public void thirdBind(String mobile, String certificate, String platform,String name,String password,String captcha, String avatar, String wechatOpenid, String regid) {
        // A fixed "1" sits between avatar and wechatOpenid. Here regid comes from the caller, not
        // from XfbApplication as in loginBind.
        mModel.thirdBind(mobile, certificate, platform,name,password,captcha,avatar,"1",wechatOpenid, regid).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<User> entity) {
                        // Handled as in register: only msg_type 200 reaches registerUser, and
                        // every other value shows a toast and then hides the loading indicator.
                        if (200 == entity.getMsg_type()) {
                            mRootView.registerUser(entity.getData());
                        }else if(entity.getMsg_type() == 7){
                            T.showShort(mApplication.getString(R.string.code_error));
                            mRootView.hideLoading();
                        }else{
                            T.showShort(entity.getMsg());
                            mRootView.hideLoading();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void getCode(String mobile, String type) {
        // The phone number is passed through Utils.encrypt with the application context, and the
        // model receives that result instead of the raw mobile; type is forwarded as given.
        mModel.getCode(Utils.encrypt(mApplication, mobile), type).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Code>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Code> entity) {
                                // The Code envelope is forwarded whole, so any status check on it
                                // is the View's job.
                                mRootView.getCode(entity);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy the constructor-supplied references are dropped. A request started
        // after this point would pass a null handler, and getCode a null application, so none
        // should be started.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
