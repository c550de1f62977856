/*
 * Relays apply-close requests for a tousuId between the view and the model: submitting one,
 * updating it and loading its history. Each method runs the model call on an io thread, retries it
 * once after one second and delivers on the main thread, bound to the view's lifecycle. A success
 * goes to a view callback with the whole BaseEntity; a final failure goes to the shared
 * RxErrorHandler and then hideLoading. The injected error handler must be present when a request
 * starts, because each subscriber is built from it.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.ApplyCloseContract;
import com.brisario.brisario.mvp.model.entity.ApplyClose;
import com.brisario.brisario.mvp.model.entity.ApplyCloseHistory;
import com.brisario.brisario.mvp.model.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ApplyClosePresenter extends BasePresenter<ApplyCloseContract.Model, ApplyCloseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public ApplyClosePresenter(ApplyCloseContract.Model model, ApplyCloseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Creates an apply-close entry for tousuId with the given content. The response, wrapping an
     * ApplyClose, reaches the view's submitApply callback unchecked.
     */
    public void submitApply(String token,String tousuId,String content){
        // The first subscribeOn decides the thread of the model call (io). The second only affects
        // the empty doOnSubscribe, and observeOn moves onNext and onError onto the main thread.
        mModel.submitApply(token, tousuId,  content)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.<BaseEntity<ApplyClose>>bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ApplyClose>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ApplyClose> baseEntity) {
                        mRootView.submitApply(baseEntity);
                    }

                    // Errors reach this point only after the single one-second retry has also
                    // failed. The global handler reports them first, and then the loading
                    // indicator is hidden.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });

    }

    /**
     * 修改申请
     */
    public void submitUpDateApply(String token,String tousuId,String content){
        // The update goes through the model's own submitUpDateApply, but the result comes back
        // through the same view submitApply callback as a new submission. The view therefore
        // handles create and update responses alike.
        mModel.submitUpDateApply(token, tousuId,  content)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.<BaseEntity<ApplyClose>>bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ApplyClose>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ApplyClose> baseEntity) {
                        mRootView.submitApply(baseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });

    }
    /**
     * The response type differs from the two submit methods. It carries an ApplyCloseHistory and
     * is routed to the view's getApplyCloseDetail.
     */
    public void getApplyDetail(String token,String tousuId){
        // Takes no content, so the request is keyed only by token and tousuId.
        mModel.getApplyCloseDetail(token, tousuId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.<BaseEntity<ApplyCloseHistory>>bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ApplyCloseHistory>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ApplyCloseHistory> baseEntity) {
                        mRootView.getApplyCloseDetail(baseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });

    }

    /**
     * The parent teardown runs before the injected references are released. Requests must not be
     * started after this, because the subscriber is constructed from mErrorHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
