/*
 * Drives an order screen. It loads a page of orders filtered by status and sends cancel, reminder
 * and delete requests for a single order, handing each server reply to a matching view method. All
 * four requests run the model call on the I/O scheduler, retry once after a per-request delay, and
 * deliver on the main thread. Errors go to the injected RxErrorHandler, and the view's hideLoading
 * is then called. The three injected fields are set after construction and cleared in onDestroy.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.MyOrderContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Orders;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyOrderPresenter extends BasePresenter<MyOrderContract.Model, MyOrderContract.View> {

    /**
     * Package-private so the members injector can set it; it is null while the constructor runs
     * and is first read when a request builds its subscriber.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public MyOrderPresenter(MyOrderContract.Model model, MyOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Unlike the other requests, status and page reach the model unchanged, with page as an int.
     * On success, the whole BaseEntity goes to the view's getOrder.
     */
    public void getOrder(String token, String status, int page) {
        // Resubscribes once, one second after a failure. The second subscribeOn affects only the
        // empty doOnSubscribe, because the I/O subscribeOn further up decides where the model call
        // runs. observeOn puts onNext and onError on the main thread, where the view is called.
        mModel.getOrder(token, status, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Orders>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Orders> baseEntity) {
                        mRootView.getOrder(baseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * The order number is sent as text, so 1024 becomes "1024". A failed attempt is retried once
     * after 10 seconds, so the error, and the hideLoading call that follows it, arrives only after
     * that wait.
     */
    public void cancel(String token, int orderNo) {
        mModel.cancelOrder(token, "" + orderNo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 10))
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
                        mRootView.cancelOrder(baseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Same flow as cancel, including the single retry after 10 seconds, but the reply goes to the
     * view's reminder method.
     */
    public void reminder(String token, int orderNo) {
        mModel.reminder(token, "" + orderNo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 10))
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
                        mRootView.reminder(baseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * The id is turned into text the same way as the order number in cancel; here the single retry
     * waits 5 seconds.
     */
    public void deleteOrderPresenter(String token, int orderId) {
        mModel.delete(token, "" + orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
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
                        mRootView.deleteOrder(baseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * Base cleanup runs first, then the three injected references are cleared. No request method
     * should be called after this, since its subscriber would get a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
