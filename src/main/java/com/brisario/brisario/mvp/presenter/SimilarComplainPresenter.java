/*
 * Asks the model for complaints similar to a keyword search, for one page and brand, and passes
 * the answer to the view. The request runs on an io thread and is retried once after a delay. Its
 * result is observed on the main thread, and the stream is composed with the view's lifecycle
 * binding. Errors reach the injected RxErrorHandler through ErrorHandleSubscriber, after which the
 * view hides its loading state.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.SimilarComplainContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Recommends;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SimilarComplainPresenter extends BasePresenter<SimilarComplainContract.Model, SimilarComplainContract.View> {
    /**
     * Package-private so the members injector can assign them after construction. They are null
     * until then and again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public SimilarComplainPresenter(SimilarComplainContract.Model model, SimilarComplainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * keywords, page and brandId reach the model as strings, unchanged. Call this only before
     * onDestroy, since onDestroy nulls the error handler given to the subscriber.
     */
    public void getSimilarComplain(String keywords,String page,String brandId) {
        // The first subscribeOn, nearest the source, puts the model call on io. The second only
        // affects where subscription side effects run. RetryWithDelay(1, 1) allows one
        // resubscription after one second.
        mModel.getSimilarComplain(keywords,page,brandId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Recommends>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Recommends> entity) {
                        // The BaseEntity arrives at the view unchanged, with no status or
                        // empty-data check here.
                        mRootView.getSimilarComplain(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler runs first, then hideLoading clears the view's loading
                        // state for a request that produced no onNext.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Runs the base cleanup, then drops the three injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
