/*
 * Fetches article types, life types and a hot ad for a given position from the model and hands
 * each response to the view. Each public method starts one independent request with the same
 * pipeline: subscribe on an IO thread, retry once on failure, deliver on the main thread, and stop
 * with the view's lifecycle. Results go to an ErrorHandleSubscriber built around the injected
 * RxErrorHandler. The three injected fields are set by the members injector after the constructor
 * returns. onDestroy clears them, so requests must be started after injection and before
 * onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.ArticlesetContract;
import com.brisario.brisario.mvp.model.entity.ArticleTypes;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.LifeTypes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ArticleSetPresenter extends BasePresenter<ArticlesetContract.Model, ArticlesetContract.View> {
    /**
     * Package-private so that ArticleSetPresenter_MembersInjector in the same package can assign
     * it; it is still null while the constructor runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public ArticleSetPresenter(ArticlesetContract.Model model, ArticlesetContract.View rootView) {
        super(model, rootView);
    }



    /**
     * Has no parameters, so each call issues the same request; calling it twice starts two
     * separate subscriptions, and the view receives two results.
     */
    public void getArticleType() {
        // subscribeOn(io) sits nearest the source, so the network call runs on IO; the later
        // subscribeOn(mainThread) only moves the subscription steps below it, including
        // doOnSubscribe, onto the main thread.
        mModel.getArticleSet()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ArticleTypes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ArticleTypes> articleSetBaseEntity) {
                        mRootView.getArticleSet(articleSetBaseEntity);
                    }

                    // super.onError lets the RxErrorHandler report the failure first, and only
                    // then is the view's loading indicator hidden.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void getLifeType() {
        mModel.getLifeType()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<LifeTypes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<LifeTypes> articleSetBaseEntity) {
                        mRootView.getLifeType(articleSetBaseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * position is passed to the model unchanged; no null or empty check happens here.
     */
    public void getIndexHotAD(String position) {
        mModel.getIndexHotAd(position)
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
                    // No onError override here, so a failure goes only through the default
                    // RxErrorHandler path and the view's hideLoading is not called.
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        mRootView.setIndexHotAD(baseEntity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each ErrorHandleSubscriber captured mErrorHandler when it was constructed, so requests
        // already in flight keep their own reference after this field is nulled.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
