/*
 * Loads one service product's details and a list of service comments from the model, then hands
 * each response to the view. Both requests follow one chain. The model call runs on an io thread
 * and is retried once after a delay. Results come back on the main thread, and the stream is
 * composed with the view's lifecycle binding before subscribing. Failures go through
 * ErrorHandleSubscriber to the injected RxErrorHandler, and then the view hides its loading state.
 * onDestroy clears the injected fields.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.ServiceProductDetailsActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ServiceComments;
import com.brisario.brisario.mvp.model.entity.ServiceDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ServiceProductDetailsActivityPresenter extends BasePresenter<ServiceProductDetailsActivityContract.Model, ServiceProductDetailsActivityContract.View> {
    /**
     * These package-private fields are filled by the members injector after the constructor
     * returns, so they are still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public ServiceProductDetailsActivityPresenter(ServiceProductDetailsActivityContract.Model model, ServiceProductDetailsActivityContract.View rootView) {
        super(model, rootView);
    }

    public void getServiceProductMsg(String token,String productId) {
        // The first subscribeOn sits nearest the source, so it decides that the model call runs on
        // io. The later subscribeOn(main) only moves subscription side effects such as
        // doOnSubscribe onto the main thread. RetryWithDelay(1, 1) resubscribes once after one
        // second, so a request that keeps failing reaches onError after two attempts.
        mModel.getServiceProductMsg(token,productId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ServiceDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ServiceDetail>  baseEntity) {
                        // No status or null check is made here. The BaseEntity wrapper reaches the
                        // view exactly as the model emitted it.
                        mRootView.getServiceProductMsg(baseEntity);
                    }
                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the injected error handler.
                        // hideLoading follows it, so the view's loading state is cleared even when
                        // onNext never ran.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * goodsId, type and status reach the model as strings, unchanged. The same threading and single
     * retry as above apply.
     */
    public void getCommentList(String serviceId,String goodsId,String type,String status) {
        mModel.getServiceCommentList(serviceId,goodsId,type,status)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ServiceComments>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<ServiceComments> entity) {
                        mRootView.commentRsp(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Clears the injected references after the base cleanup. A request started after this would
     * give ErrorHandleSubscriber a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
