/*
 * Loads article labels, warning articles, life articles and rights-protection updates for a list
 * screen, and passes each response to the view. Every public method builds the same pipeline. It
 * asks the model for a request, runs it on the io scheduler and retries once after a one-second
 * delay. It then delivers the result on the main thread, ties it to the view's lifecycle and
 * forwards the BaseEntity to one view method. Failures go to the shared RxErrorHandler. The three
 * dependencies come through the constructor and are cleared in onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.WaringListActivityContract;
import com.brisario.brisario.mvp.model.entity.ArticleAds;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ComplaintsOfDynamic;
import com.brisario.brisario.mvp.model.entity.LifeArticleList;
import com.brisario.brisario.mvp.model.entity.TheArticleLabel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class WaringListActivityPresenter extends BasePresenter<WaringListActivityContract.Model, WaringListActivityContract.View> {
    /**
     * Set once in the constructor and nulled in onDestroy; the error handler is passed to every
     * subscriber.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public WaringListActivityPresenter(WaringListActivityContract.Model model, WaringListActivityContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * Unlike the other loaders, page and size are handed to the model as ints rather than
     * converted to strings.
     */
    public void getTheArticleLabel(int page, int size, String tag) {

        // The subscribeOn nearest the source decides where the request subscribes, so it runs on
        // io; the later subscribeOn(mainThread) only moves the doOnSubscribe hook onto the main
        // thread.
        mModel.getTheArticleLabel(page, size, tag)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<TheArticleLabel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<TheArticleLabel> theArticleLabel) {
                        // Runs on the main thread because of observeOn, so the view can touch its
                        // widgets here.
                        mRootView.getTheArticleLabel(theArticleLabel);
                    }
                });
    }

    /**
     * Page and size become decimal strings before reaching the model, for example page 3 and size
     * 20 become "3" and "20".
     */
    public void getWaring(String typeId, int page, int size, String isRecommend) {

        mModel.getWarings(typeId, page + "", size + "", isRecommend)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ArticleAds>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ArticleAds> articleAdsBaseEntity) {
                        mRootView.getWaring(articleAdsBaseEntity);
                    }
                });
    }

    public void getLifeArticleList(String typeId, int page, int size) {
        // Same string conversion as getWaring; the response goes to setLifeList rather than a
        // getter-named view method.
        mModel.getLifeList(typeId, page + "", size + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<LifeArticleList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<LifeArticleList> lifeEntity) {
                        mRootView.setLifeList(lifeEntity);
                    }
                });
    }

    /**
     * 获取维权动态
     */
    public void getComplaintsRights(String token, int page, int size, String tag, int complaintType, int brandId) {
        // Integer arguments are passed through unchanged, in the same order as this method's
        // parameters.
        mModel.getComplaintsRights(token, page, size, tag, complaintType, brandId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ComplaintsOfDynamic>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ComplaintsOfDynamic> complaintsOfDynamics) {
                        mRootView.getComplaintsRights(complaintsOfDynamics);
                    }

                    // Of this class's loaders, only this one overrides onError. super.onError
                    // keeps the shared handler's reporting, and hiding the loading indicator
                    // afterwards stops the view waiting forever on a failed request.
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
        // Dependencies are dropped after the base cleanup. A request started after this would hand
        // a null handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
