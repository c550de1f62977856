/*
 * Loads points goods and checks the current user for the Mogul view. getTryPointsGood takes no
 * arguments and checkUser takes a token. Each subscribes to its model stream on io with one retry,
 * observes on the main thread, is bound to the view and forwards the BaseEntity to the view method
 * of the same name. Only getTryPointsGood hides the loading state on error; checkUser leaves
 * failures to RxErrorHandler alone. The three dependencies are field-injected and nulled in
 * onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.MogulContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.PointsGoods;
import com.brisario.brisario.mvp.model.entity.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MogulPresenter extends BasePresenter<MogulContract.Model, MogulContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public MogulPresenter(MogulContract.Model model, MogulContract.View rootView) {
        super(model, rootView);
    }


    /**
     * No token or other argument is sent, and the response entity is passed to the view without
     * being examined.
     */
    public void getTryPointsGood() {
        // The later subscribeOn(mainThread) only decides where doOnSubscribe runs; the model call
        // still subscribes on io, the scheduler closest to the source.
        mModel.getTryPointsGood()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity<PointsGoods>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<PointsGoods> userInfo) {
                        mRootView.getTryPointsGood(userInfo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * There is no onError override, so a failed check only reaches RxErrorHandler; the view gets
     * neither checkUser nor hideLoading.
     */
    public void checkUser(String token) {
        mModel.checkUser(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<UserInfo> userInfoBaseEntity) {
                        mRootView.checkUser(userInfoBaseEntity);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
