/*
 * Drives the service order details screen: each public method starts one model request and hands
 * the reply, unchanged, to a matching view callback. All five requests use the same chain. The
 * model call is subscribed on the io scheduler and retried through RetryWithDelay(1, 1). The
 * result is observed on the Android main thread, passed through RxUtils.bindToLifecycle with the
 * view, and consumed by an ErrorHandleSubscriber. A failure goes first to the injected
 * RxErrorHandler and then to the view's hideLoading. The three injected fields are set after
 * construction and cleared in onDestroy, so requests belong between those two points.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.ServiceOrderDetailsContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.RefundType;
import com.brisario.brisario.mvp.model.entity.Repairs;
import com.brisario.brisario.mvp.model.entity.ServiceOrderDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ServiceOrderDetailsPresenter extends BasePresenter<ServiceOrderDetailsContract.Model, ServiceOrderDetailsContract.View> {
    /**
     * Each subscriber this presenter creates is built from this handler, so it must already be
     * injected when any request method runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public ServiceOrderDetailsPresenter(ServiceOrderDetailsContract.Model model, ServiceOrderDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void getOrderDetails(int orderType,String token,String orderId) {
        // The subscribeOn(Schedulers.io()) nearest the source decides where the model call is
        // subscribed. The later subscribeOn(mainThread) only moves the doOnSubscribe step onto the
        // main thread. RetryWithDelay(1, 1) resubscribes once after one second, so a failing
        // request reaches onError after two attempts.
        mModel.getOrderDetails(orderType,token,orderId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<ServiceOrderDetails>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseEntity<ServiceOrderDetails> entity) {
                        // The whole entity is forwarded without any check of its status or
                        // payload, so an unsuccessful reply also arrives here and the view has to
                        // tell the cases apart.
                        mRootView.getOrderDetails(entity);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError hands the throwable to the injected RxErrorHandler;
                        // hideLoading is called after that, and only on this failure path.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void getRecommendList(String token) {
        // Needs only the token; the scheduler, retry and error handling are the same as in
        // getOrderDetails.
        mModel.getRecommendRepairTList(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Repairs>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseEntity<Repairs> baseEntity) {
                        mRootView.recommendList(baseEntity);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void updateOrder(int orderType, String token, String orderId, String status) {

        // orderType, orderId and status pass to the model untouched; the presenter does not check
        // status against any set of values.
        mModel.updateServiceOrder(orderType, token, orderId, status)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseEntity<Boolean> entity) {
                        // The Boolean reply is wrapped in BaseEntity and forwarded whole; the
                        // presenter does not read the flag itself.
                        mRootView.updateOrderRsp(entity);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void getRefundType(String token) {
        // Same chain as the other requests; the fetched refund types reach the view through
        // getRefundTypeRsp.
        mModel.getRefundType(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<RefundType>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseEntity<RefundType> entity) {
                        mRootView.getRefundTypeRsp(entity);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * All four values are passed through as strings with no parsing or checks. refundChoose is not
     * validated here. The raw BaseEntity type is used because no payload is read from the reply.
     */
    public void subRefund(String token, String orderId, String refundChoose, String refundReason) {
        mModel.subRefund(token, orderId, refundChoose, refundReason).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseEntity entity) {
                        mRootView.subRefundRsp(entity);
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
        super.onDestroy();
        // Drops the presenter's references to the injected objects after the base cleanup. Start
        // requests only before this point, because each subscriber is constructed from
        // mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
