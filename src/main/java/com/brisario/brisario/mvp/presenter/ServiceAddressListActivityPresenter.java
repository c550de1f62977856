/*
 * Drives the address list screen: each of the three public methods sends one request through the
 * injected model and passes the reply back to the view. All three share one pipeline. The model
 * call is subscribed on an io thread, retried once after a delay, observed on the main thread,
 * composed with RxUtils.bindToLifecycle for the root view, and handled by an
 * ErrorHandleSubscriber. A reply goes to a matching view callback, while a failure first goes to
 * the injected RxErrorHandler and then hides the view's loading state. The injected fields are
 * cleared in onDestroy, so the presenter is not meant for use after that.
 */
package com.brisario.brisario.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brisario.brisario.app.utils.RxUtils;
import com.brisario.brisario.mvp.contract.ServiceAddressListActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.UserServiceAddressList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ServiceAddressListActivityPresenter extends BasePresenter<ServiceAddressListActivityContract.Model, ServiceAddressListActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    /**
     * Model and view pass to BasePresenter, and the methods here read them back as mModel and
     * mRootView. The three annotated fields are filled only after construction, so they are still
     * null inside this constructor.
     */
    @Inject
    public ServiceAddressListActivityPresenter(ServiceAddressListActivityContract.Model model, ServiceAddressListActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the address list for token. The result goes to the view on the main thread. After a
     * failure the request is resubscribed once after a one-second delay before the error reaches
     * the subscriber.
     */
    public void getServiceAddressList(String token) {
        // The first subscribeOn, nearest the source, decides the thread the model call runs on.
        // The later subscribeOn(mainThread) only moves where doOnSubscribe runs.
        mModel.getServiceAddressList(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<UserServiceAddressList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<UserServiceAddressList> entity) {
                        // The whole entity is handed to the view unchanged; this presenter does
                        // not inspect it.
                        mRootView.getServiceAddressList(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to mErrorHandler before the loading state
                        // is hidden.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void deleteAddress(String token,String addressId){
        // Uses the same retry rule as getServiceAddressList, so a failed delete resubscribes the
        // model observable once after one second before the error is reported.
        mModel.deleteAddress(token,addressId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        mRootView.deleteAddressRsp(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void setDefaultAddress(String token, String addressId) {
        mModel.setDefault(token, addressId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        // The entity reaches the view as returned by the model, with no check of
                        // its contents here.
                        mRootView.setDefaultRsp(entity);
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
        // Runs after super.onDestroy. Once these fields are cleared, a later request would build
        // its ErrorHandleSubscriber with a null handler, so no request should start after destroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
