/*
 * Loads integral details and sorted integrals for a view through the model, and hands each reply
 * back to the view on the main thread. Both request methods build the same RxJava chain: the
 * model's Observable is subscribed on an io thread, retried once after one second, observed on the
 * main thread, and consumed by an ErrorHandleSubscriber. That subscriber sends a success to a view
 * callback, and on failure lets mErrorHandler handle the error before hiding the loading
 * indicator. Dagger passes the model and view to the constructor and sets the three fields
 * afterwards; onDestroy clears those fields.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.IntegralDetailsContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IntegralDetails;
import com.brisario.brisario.mvp.model.entity.Integrals;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class IntegralDetailsPresenter
        extends BasePresenter<IntegralDetailsContract.Model, IntegralDetailsContract.View> {

    /**
     * These fields are package-private so IntegralDetailsPresenter_MembersInjector, in the same
     * package, can assign them after construction. They are still null inside the constructor and
     * are null again after onDestroy.
     */
    @Inject RxErrorHandler mErrorHandler;
    @Inject AppManager mAppManager;
    @Inject Application mApplication;

    /**
     * The model and view go to BasePresenter, and the request methods reach them as mModel and
     * mRootView.
     */
    @Inject public IntegralDetailsPresenter(IntegralDetailsContract.Model model, IntegralDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the details for token. RetryWithDelay(1, 1) resubscribes once, after one second,
     * before a failure reaches onError.
     */
    public void getIntegralDetails(String token){

        // subscribeOn(io) is nearest the source, so the model call is subscribed on an io thread.
        // The later subscribeOn(mainThread) only decides where the doOnSubscribe callback runs.
        // observeOn(mainThread) makes onNext and onError run on the main thread, where the view
        // can be touched.
        mModel.getIntegralDetails(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<IntegralDetails>>(mErrorHandler) {
                    // The whole BaseEntity wrapper is handed to the view; nothing in it is checked
                    // here.
                    @Override
                    public void onNext(BaseEntity<IntegralDetails> value) {
                        mRootView.getIntegralDetails(value);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes t to mErrorHandler before the loading indicator is
                        // hidden. hideLoading is called only on this failure path, so after a
                        // success the indicator is left to the view.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * typeId is passed to the model unchanged. The threading, single retry and error path are the
     * same as in getIntegralDetails.
     */
    public void getIntegralDetailsSort(String token,String typeId){
        // This is the same chain as getIntegralDetails; only the model call and the entity type,
        // Integrals, differ.
        mModel.getIntegralSort(token, typeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Integrals>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Integrals> value) {
                        // Results go to getSortDetails rather than getIntegralDetails, so the view
                        // receives the two replies through separate callbacks.
                        mRootView.getSortDetails(value);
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
        // The injected references are dropped after super.onDestroy, so a destroyed presenter no
        // longer holds the error handler, AppManager or Application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
