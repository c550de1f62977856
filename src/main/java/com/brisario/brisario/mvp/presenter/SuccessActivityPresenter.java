/*
 * Presenter that sends a user token to three model calls: one that also sends an email address,
 * one that sends an enable value, and one that asks for coupon status. Each method runs the same
 * RxJava chain. The model call is subscribed on an io thread and retried once after a delay. Its
 * result is delivered on the main thread, passed through RxUtils.bindToLifecycle with the view,
 * and handed to one matching view callback. Errors go to the injected RxErrorHandler, and then the
 * view's loading state is hidden. onDestroy drops the three injected fields.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.SuccessActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SuccessActivityPresenter extends BasePresenter<SuccessActivityContract.Model, SuccessActivityContract.View> {
    /**
     * This is set by field injection after the constructor, so it is null during construction and
     * again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public SuccessActivityPresenter(SuccessActivityContract.Model model, SuccessActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 开启邮箱推送
     */
    public void setEmailPush(String token,String emailAddress) {
        // The io subscribeOn is nearest the source, so the model call runs off the main thread;
        // the later main-thread subscribeOn only moves the empty doOnSubscribe. RetryWithDelay(1,
        // 1) allows one retry after about one second, so a failing request is attempted twice
        // before onError is reached.
        mModel.setEmailPush(token,emailAddress)
                .subscribeOn(Schedulers.io())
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
                        mRootView.setEmailPush(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to mErrorHandler first, and only then is
                        // the view's loading hidden.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获取用户的优惠劵状态
     */
    public void getUserCouponStatus(String token) {
        // Uses the same chain as setEmailPush, and the Integer payload comes back wrapped in a
        // BaseEntity that is passed whole to couponRsp.
        mModel.getUserCouponStatus(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Integer> entity) {
                        mRootView.couponRsp(entity);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 邮箱是否关闭
     */
    public void setEmailSwitch(String token, String enable) {
        // enable is passed to the model unchanged. The response is an untyped BaseEntity, so
        // emailSwitch gets it raw.
        mModel.setEmailPushSwitch(token, enable)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        mRootView.emailSwitch(entity);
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
        // The base teardown runs before the injected fields are cleared, so once the view is gone
        // the presenter no longer holds the error handler, application or app manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
