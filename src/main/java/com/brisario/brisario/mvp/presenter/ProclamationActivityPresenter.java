/*
 * Requests four server resources through the Model and passes each wrapped result to its own View
 * callback. Every fetch method builds the same RxJava chain: the Model request runs on an IO
 * thread and is retried once after a failure. Results and errors are delivered on the main thread
 * to an ErrorHandleSubscriber. onNext forwards the whole BaseEntity to the View. onError first
 * reports through the injected RxErrorHandler and then hides the View's loading indicator. The
 * three injected fields are set after construction and cleared in onDestroy, so fetches belong
 * between those two points.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.ProclamationActivityContract;
import com.brisario.brisario.mvp.model.entity.Activitys;
import com.brisario.brisario.mvp.model.entity.Aftermarket;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.GoogBad;
import com.brisario.brisario.mvp.model.entity.Proclamations;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * 开机通告页、售后条款
 * <p>
 * ================================================
 */
@ActivityScope
public class ProclamationActivityPresenter extends BasePresenter<ProclamationActivityContract.Model, ProclamationActivityContract.View> {
    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor. The field is package-private because
     * ProclamationActivityPresenter_MembersInjector, in the same package, assigns it directly.
     */
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Handed to every ErrorHandleSubscriber below, which reports failures through it before the
     * View is told.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Only the Model and View arrive through the constructor. The superclass keeps them, and every
     * fetch reaches them as mModel and mRootView.
     */
    @Inject
    public ProclamationActivityPresenter(ProclamationActivityContract.Model model, ProclamationActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 开机告示
     *
     * @param grayscale 原样传回给 View
     */
    public void Proclamation(String type, String pid, boolean grayscale) {
        // The first subscribeOn sits nearest the source, so it decides that the Model request runs
        // on an IO thread. The later subscribeOn(mainThread) only moves the doOnSubscribe hook.
        // observeOn makes onNext and onError run on the main thread, where the View can be
        // updated. RetryWithDelay(1, 1) resubscribes at most once, one second after a failure, so
        // the request is sent at most twice.
        mModel.Proclamation(type, pid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Proclamations>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Proclamations> entity) {
                        // grayscale is captured from the method call and passed through unchanged.
                        // The View receives the whole BaseEntity wrapper and decides how to read
                        // it.
                        mRootView.Proclamation(entity, grayscale);
                    }


                    @Override
                    public void onError(Throwable t) {
                        // Runs only after the single retry has also failed. super.onError lets the
                        // RxErrorHandler report the error, and only then is the loading indicator
                        // hidden.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * 详情页配送优劣势
     */
    public void getGoodBad(String type, String pid, boolean grayscale) {
        // Same chain as Proclamation: the request runs on IO with one retry after a second, and
        // results arrive on the main thread.
        mModel.getGoodBad(type, pid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<GoogBad>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<GoogBad> entity) {
                        mRootView.goodBad(entity);
                    }


                    @Override
                    public void onError(Throwable t) {
                        // Same order as the other handlers: report through RxErrorHandler first,
                        // then hide loading.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 售后条款
     */
    public void Aftermarket(String type, String pid) {
        // Same chain as the methods above, with the result going to the View's Aftermarket
        // callback.
        mModel.Aftermarket(type, pid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Aftermarket>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Aftermarket> entity) {

                        mRootView.Aftermarket(entity);
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获取商家活动
     */
    public void getActivityList() {
        // Takes no arguments, so what is requested is decided entirely by the Model.
        mModel.getActivity()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Activitys>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseEntity<Activitys> entity) {
                        mRootView.getActivity(entity);
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * The base-class teardown runs first, then the injected fields are cleared. A fetch started
     * after this point would build its subscriber from a null mErrorHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
