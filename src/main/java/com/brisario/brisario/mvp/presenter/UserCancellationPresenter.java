/*
 * Runs four independent model requests: user cancellation, fetching a Protocol entity, a user
 * check, and sending an SMS. Each result is passed to its own view callback. Every method uses the
 * same pipeline: the request runs on the io scheduler and is retried once on failure. Results are
 * observed on the main thread and bound to the view's lifecycle. Errors go to the injected error
 * handler, after which the loading indicator is hidden. No method calls another or checks an
 * earlier result, so the order of these steps is decided by the view.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.UserCancellationContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Cancellation;
import com.brisario.brisario.mvp.model.entity.Protocol;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class UserCancellationPresenter extends BasePresenter<UserCancellationContract.Model, UserCancellationContract.View> {

    /**
     * UserCancellationPresenter_MembersInjector assigns these fields after construction, so they
     * must stay package-private.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserCancellationPresenter(UserCancellationContract.Model model, UserCancellationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Forwards token, phone and code unchanged to the model's userCancellation and reports the
     * outcome to the view's cancellationResponse.
     */
    public void cancellationResponse(String token, String phone, String code) {

        // The io subscribeOn nearest the source decides where the request runs. observeOn puts
        // onNext and onError on the main thread for the view.
        mModel.userCancellation(token, phone, code).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Cancellation>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Cancellation> baseEntity) {
                        // The view receives the whole wrapped entity and must hide its own loading
                        // indicator, because only onError does that here.
                        mRootView.cancellationResponse(baseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This point is reached only after the original attempt and the single
                        // retry have both failed; the handler sees the failure before the view is
                        // updated.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Sends only the token; a successful Protocol entity is handed to the view's setProtocol.
     */
    public void getProtocol(String token) {
        mModel.getProtocol(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Protocol>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Protocol> baseEntity) {
                        mRootView.setProtocol(baseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * userCheck subscribes with the raw BaseEntity type, so its payload reaches userCheckResponse
     * without a type argument and the view must cast it.
     */
    public void userCheck(String token) {
        mModel.userCheck(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        mRootView.userCheckResponse(baseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Forwards token and mobile to the model; the untyped result goes to the view's smdResponse,
     * and failures follow the same error path.
     */
    public void sendSms(String token, String mobile) {
        mModel.sendSms(token, mobile).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        mRootView.smdResponse(baseEntity);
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
        // These are cleared only after super.onDestroy. Any request method called afterwards would
        // subscribe with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
