/*
 * Backs a screen shown after a service payment with two independent requests. getPaySuccessData
 * fetches data for one order by token and order id. getServiceBanner fetches banner data and takes
 * no arguments. Each request uses io subscription, one delayed retry, main-thread delivery and an
 * ErrorHandleSubscriber, then forwards the whole BaseEntity to its own view callback. The two
 * share no presenter state and can be called in either order.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.ServicePaySuccessContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.PaySuccess;
import com.brisario.brisario.mvp.model.entity.ServiceBanner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ServicePaySuccessPresenter extends BasePresenter<ServicePaySuccessContract.Model, ServicePaySuccessContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public ServicePaySuccessPresenter(ServicePaySuccessContract.Model model, ServicePaySuccessContract.View rootView) {
        super(model, rootView);
    }

    public void getPaySuccessData(String token,String orderId) {

        // token and orderId go to the model unchanged. RetryWithDelay(1, 1) gives two attempts one
        // second apart before onError, and the model call is subscribed on io, not the main
        // thread.
        mModel.getPaySuccessData(token,orderId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<PaySuccess>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseEntity<PaySuccess> entity) {
                        // Forwarded without checking the entity's status, so the view also
                        // receives unsuccessful replies.
                        mRootView.getPaySuccessData(entity);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // RxErrorHandler sees the error before hideLoading; this is the only place
                        // the request hides loading.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });

    }

    public void getServiceBanner(){
        // Unlike the other requests here, the banner call sends no token or order id.
        mModel.getServiceBanner().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ServiceBanner>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseEntity<ServiceBanner> serviceBannerBaseEntity) {
                        // The banner reply is passed through as received; the presenter reads
                        // nothing from it.
                        mRootView.serviceBannerRsp(serviceBannerBaseEntity);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Releases the injected references once base cleanup has run; neither request method
        // should be called afterwards, since both build subscribers from mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
