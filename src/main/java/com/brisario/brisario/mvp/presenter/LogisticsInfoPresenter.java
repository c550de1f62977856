/*
 * Fetches logistics information for one order and passes the response to the view.
 * getLogisticsInfo asks the model for a BaseEntity<Order> stream, runs the request on the io
 * scheduler, retries once, delivers on the main thread and hands the emitted entity to the view.
 * Errors go to the injected RxErrorHandler, after which the view's loading state is hidden. The
 * three injected fields are assigned by field injection after construction and cleared in
 * onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.LogisticsInfoContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Order;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LogisticsInfoPresenter extends BasePresenter<LogisticsInfoContract.Model, LogisticsInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public LogisticsInfoPresenter(LogisticsInfoContract.Model model, LogisticsInfoContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Nothing is returned. The view receives the result through getLogisticsInfo(entity) on
     * success, or through hideLoading once the single retry, made one second later, has also
     * failed.
     */
    public void getLogisticsInfo(String token, String id) {
        // The subscribeOn closest to the source wins, so the request runs on io; the later
        // subscribeOn(mainThread) only moves the doOnSubscribe hook onto the main thread.
        mModel.getLogisticsInfo(token, id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Order>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Order> entity) {
                        mRootView.getLogisticsInfo(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler runs first so the error is reported through
                        // mErrorHandler before the loading indicator is hidden.
                        super.onError(t);
                        mRootView.hideLoading();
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
