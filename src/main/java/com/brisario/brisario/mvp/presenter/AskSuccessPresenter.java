/*
 * Loads the details of a topic page, adds or cancels a collect entry, and sends an invite, passing
 * each response to the view method of the same name. All four requests share one pipeline: the
 * model call runs on an IO thread and is retried once, and the result comes back on the main
 * thread and is bound to the view's lifecycle. Errors go to the injected RxErrorHandler and then
 * hide the view's loading indicator. The injected fields are assigned after construction and
 * cleared in onDestroy, so requests belong between those two points.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.AskSuccessContract;
import com.brisario.brisario.mvp.model.entity.AskDetails;
import com.brisario.brisario.mvp.model.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AskSuccessPresenter extends BasePresenter<AskSuccessContract.Model, AskSuccessContract.View> {
    /**
     * Package-private for AskSuccessPresenter_MembersInjector, which sets it after the
     * constructor, so it is null during construction.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public AskSuccessPresenter(AskSuccessContract.Model model, AskSuccessContract.View rootView) {
        super(model, rootView);
    }

    /**
     * currentPage is an int, but the model takes text, so it is turned into a string by
     * concatenation: a page of 2 becomes "2" and a page of -1 becomes "-1", with no range check.
     */
    public void getAskDetails(String token, String topicId, int currentPage) {
        mModel.getAskDetails(token, topicId, "" + currentPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<AskDetails>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<AskDetails> baseEntity) {
                        mRootView.getAskDetails(baseEntity);
                    }

                    // Calling super first lets the RxErrorHandler report the error before the view
                    // hides its loading indicator.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });

    }

    /**
     * token, type and byCollectId are forwarded to the model as given; their format is decided by
     * the model and server.
     */
    public void addCollect(String token, String type, String byCollectId) {
        mModel.addCollect(token, type, byCollectId)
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
                    public void onNext(BaseEntity baseEntity) {
                        mRootView.addCollect(baseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Mirrors addCollect, with the same pipeline and error handling, but routes the response to
     * the view's cancelCollect.
     */
    public void cancelCollect(String token, String type, String byCancelId) {
        mModel.cancelCollect(token, type, byCancelId)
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
                    public void onNext(BaseEntity baseEntity) {
                        mRootView.cancelCollect(baseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * The invite response carries a String payload, so the subscriber is typed BaseEntity<String>,
     * unlike the raw BaseEntity used by the collect calls.
     */
    public void invite(String token, String type, String contributionid, String memberId) {
        mModel.invite(token, type, contributionid, memberId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(o -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<String>>(mErrorHandler) {
                    // Runs on the main thread because of observeOn, so the view may update widgets
                    // directly.
                    @Override
                    public void onNext(BaseEntity<String> baseEntity) {
                        mRootView.invite(baseEntity);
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
        // Subscribers already created keep the handler they were given, so clearing the field
        // affects only requests started after this point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
